package com.quavaza.powerbyzerocode;

import java.util.HashMap;

import unnamed.StringDecoder;

class PaymentCallback implements ResponseCallback {
    final ShakibPaymentActivity activity;
    PaymentCallback(ShakibPaymentActivity activity) { this.activity = activity; }

    @Override
    public void onFailure(String func, String msg) {
        activity.toggleProgress(false);
        ToastHelper.show(activity.getApplicationContext(), StringDecoder.decode(""));
    }
    @Override
    public void onSuccess(String info, String msg, HashMap<String, Object> data) {
        activity.toggleProgress(false);
        activity.amountInput.setText("");
        ToastHelper.show(activity.getApplicationContext(), msg);
    }
}
