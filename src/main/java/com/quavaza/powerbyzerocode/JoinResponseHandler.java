/*
 * Receives the outcome of the join activity's request. Both outcomes first call
 * showProgress(false). A failure then shows a fixed message, and a success shows the server's
 * response text unchanged; tags and headers are ignored.
 */
package com.quavaza.powerbyzerocode;

import java.util.HashMap;

import unnamed.StringDecoder;

class JoinResponseHandler implements ResponseCallback {
    final ShakibJoinActivity activity;

    JoinResponseHandler(ShakibJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String tag, String message) {
        activity.showProgress(false);
        ToastHelper.show(activity.getApplicationContext(), StringDecoder.decode(""));
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        activity.showProgress(false);
        ToastHelper.show(activity.getApplicationContext(), response);
    }
}
