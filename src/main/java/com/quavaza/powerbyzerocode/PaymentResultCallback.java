package com.quavaza.powerbyzerocode;

import java.util.HashMap;

import unnamed.StringDecoder;

class PaymentResultCallback implements ResponseCallback {
    final MontasirAddmoneyActivity activity;

    PaymentResultCallback(MontasirAddmoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String key, String message, HashMap<String, Object> data) {
        if (message.contains(StringDecoder.decode(""))) {
            ToastHelper.showMessage(activity.getApplicationContext(), StringDecoder.decode(""));
        } else if (message.equals(StringDecoder.decode(""))) {
            activity.timerTask = new RetryTimerTask(this);
            activity.timer.schedule(activity.timerTask, 2000);
            return;
        } else {
            ToastHelper.showMessage(activity.getApplicationContext(), message);
        }
    }

    @Override
    public void onFailure(String key, String message) {
        ToastHelper.showMessage(activity.getApplicationContext(), StringDecoder.decode(""));
    }
}
