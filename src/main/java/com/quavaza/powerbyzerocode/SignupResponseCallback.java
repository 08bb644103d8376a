/*
 * Ends the signup request's loading state on both outcomes: a failure shows a decoded message, and
 * a success shows the server's status string as a toast.
 */
package com.quavaza.powerbyzerocode;

import java.util.HashMap;

class SignupResponseCallback implements ResponseCallback {
    final ShakibLoginActivity activity;

    SignupResponseCallback(ShakibLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String message, String code) {
        // setLoading(false) runs first in both paths, so the screen is usable again whatever the
        // result.
        activity.setLoading(false);
        ToastHelper.showMessage(activity.getApplicationContext(), unnamed.StringDecoder.decode(""));
    }

    @Override
    public void onSuccess(String message, String status, HashMap < String, Object > data) {
        activity.setLoading(false);
        ToastHelper.showMessage(activity.getApplicationContext(), status);
    }

}
