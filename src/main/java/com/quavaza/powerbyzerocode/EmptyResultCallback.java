package com.quavaza.powerbyzerocode;

import java.util.HashMap;

class EmptyResultCallback implements ResponseCallback {
    final ShakibWithdrawActivity activity;

    EmptyResultCallback(ShakibWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String url, String response, HashMap<String,Object> data) {
        // no-op
    }

    @Override
    public void onFailure(String url, String error) {
        // no-op
    }
}
