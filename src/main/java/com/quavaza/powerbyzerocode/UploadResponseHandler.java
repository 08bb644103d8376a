/*
 * Handles the upload request reply. Both outcomes clear the activity's loading state; failure
 * shows a fixed decoded message, while success shows the server's reply text directly as a toast.
 */
package com.quavaza.powerbyzerocode;

import java.util.HashMap;

import unnamed.StringDecoder;

class UploadResponseHandler implements ResponseCallback {

    final ShakibUploadActivity activity;

    UploadResponseHandler(ShakibUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String tag, String message) {
        this.activity.setLoading(false);
        ToastHelper.show(this.activity.getApplicationContext(), StringDecoder.decode(""));
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        this.activity.setLoading(false);
        ToastHelper.show(this.activity.getApplicationContext(), response);
    }
}
