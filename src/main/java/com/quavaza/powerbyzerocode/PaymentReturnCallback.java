/*
 * Handles the answer to the order request sent from the payment web view. On success it shows the
 * server text, hides the web view and shows the card layout. On failure it shows a fixed message
 * and leaves the views as they were.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

import java.util.HashMap;

import unnamed.StringDecoder;

class PaymentReturnCallback implements ResponseCallback {
    final ShuvodrutopayActivity activity;

    PaymentReturnCallback(ShuvodrutopayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        ToastHelper.show(activity.getApplicationContext(), response);
        activity.paymentWebView.setVisibility(View.GONE);
        activity.cardLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String tag, String message) {
        ToastHelper.show(activity.getApplicationContext(), StringDecoder.decode(""));
    }
}
