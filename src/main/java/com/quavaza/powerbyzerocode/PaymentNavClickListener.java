/*
 * Sends the wallet screen's payment button to one of two screens depending on walletType. Both
 * routes use the same slide transition as the other navigation listeners.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

import unnamed.StringDecoder;

class PaymentNavClickListener implements View.OnClickListener {
    final ShakibWalletActivity activity;

    PaymentNavClickListener(ShakibWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When walletType equals the decoded string, the add-money screen opens; any other value
        // opens ShakibPaymentActivity.
        if (activity.walletType.equals(StringDecoder.decode("GhIA"))) {
            activity.navIntent.setClass(activity.getApplicationContext(), MontasirAddmoneyActivity.class);
        } else {
            activity.navIntent.setClass(activity.getApplicationContext(), ShakibPaymentActivity.class);
        }
        activity.startActivity(activity.navIntent);
        activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }
}
