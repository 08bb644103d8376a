package com.quavaza.powerbyzerocode;

import java.util.HashMap;

class PaymentErrorCallback implements ResponseCallback {
    final ShuvodrutopayActivity activity;

    PaymentErrorCallback(ShuvodrutopayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
    }

    @Override
    public void onFailure(String tag, String message) {
    }
}
