/*
 * On click, starts the payment fetch on a new thread unless the device check reports the device as
 * blocked; in that case the click does nothing.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

import unnamed.StringDecoder;

class PaymentOptionClickListener implements View.OnClickListener {
    final ShakibPaymentActivity activity;

    PaymentOptionClickListener(ShakibPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!DeviceSecurityChecker.blocked(activity.getApplicationContext())) {
            new Thread(new PaymentFetchTask(this)).start();
        }
    }
}
