/*
 * Ends the join screen's loading state when its request answers. It then shows the server response
 * on success or a fixed message on failure. Loading is cleared first on both paths, so neither
 * outcome leaves the screen in the loading state.
 */
package com.quavaza.powerbyzerocode;

import java.util.HashMap;

import unnamed.StringDecoder;

class PurchaseRequestCallback implements ResponseCallback {
    final ShakibJoinffActivity activity;

    PurchaseRequestCallback(ShakibJoinffActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String tag, String message) {
        activity.setLoading(false);
        ToastHelper.show(activity.getApplicationContext(), StringDecoder.decode(""));
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        activity.setLoading(false);
        ToastHelper.show(activity.getApplicationContext(), response);
    }
}
