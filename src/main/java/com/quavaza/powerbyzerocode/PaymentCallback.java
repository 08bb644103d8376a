/*
 * Receives the outcome of the payment request. Both paths hide the progress indicator; a failure
 * shows a decoded fixed message, and a success clears the amount field and shows the server's
 * response text.
 */
package com.quavaza.powerbyzerocode;

import java.util.HashMap;

import unnamed.StringDecoder;

class PaymentCallback implements ResponseCallback {
    final ShakibPaymentActivity activity;
    PaymentCallback(ShakibPaymentActivity activity) { this.activity = activity; }

    @Override
    public void onFailure(String tag, String message) {
        activity.toggleProgress(false);
        ToastHelper.show(activity.getApplicationContext(), StringDecoder.decode(""));
    }
    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        activity.toggleProgress(false);
        activity.amountInput.setText("");
        ToastHelper.show(activity.getApplicationContext(), response);
    }
}
