/*
 * Click listener that calls onBackPressed on the held ShakibWalletActivity, so the view acts like
 * the system back key.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

class WalletBackClickListener implements View.OnClickListener {
    final ShakibWalletActivity activity;
    WalletBackClickListener(ShakibWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
