/*
 * Supplies the withdraw screen with a response callback that ignores both success and failure, so
 * a request issued with it produces no visible result.
 */
package com.quavaza.powerbyzerocode;

import java.util.HashMap;

class EmptyResultCallback implements ResponseCallback {
    final ShakibWithdrawActivity activity;

    EmptyResultCallback(ShakibWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String,Object> headers) {
        // no-op
    }

    @Override
    public void onFailure(String tag, String message) {
        // no-op
    }
}
