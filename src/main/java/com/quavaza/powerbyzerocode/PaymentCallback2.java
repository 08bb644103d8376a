package com.quavaza.powerbyzerocode;

import java.util.HashMap;

class PaymentCallback2 implements ResponseCallback {
    final ShuvodrutopayActivity activity;

    PaymentCallback2(ShuvodrutopayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
    }

    @Override
    public void onFailure(String tag, String message) {
    }
}
