/*
 * Handles the server's reply to a signup request. Both paths first clear the activity's loading
 * state, then either store the user's details and move to the home screen, or show a toast. The
 * reply is compared as a whole string against fixed decoded values, so a reply with any extra text
 * falls through to the generic message.
 */
package com.quavaza.powerbyzerocode;

import java.util.HashMap;

import unnamed.StringDecoder;

class SignupResponseHandler implements ResponseCallback {

    final ShakibSignupActivity activity;

    SignupResponseHandler(ShakibSignupActivity activity) {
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
        // Either of two accepted replies counts as success, and each preference is written with
        // its own synchronous commit, one after another.
        if (response.equals(StringDecoder.decode("")) || response.equals(StringDecoder.decode(""))) {
            this.activity.prefs.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit();
            this.activity.prefs.edit().putString(StringDecoder.decode(""), this.activity.emailInput.getText().toString()).commit();
            this.activity.prefs.edit().putString(StringDecoder.decode(""), this.activity.nameInput.getText().toString()).commit();
            this.activity.prefs.edit().putString(StringDecoder.decode(""), this.activity.token).commit();
            // The activity's existing intent is retargeted at the home activity, and finishing
            // signup keeps back navigation from returning here.
            this.activity.intent.setClass(this.activity.getApplicationContext(), ShakibHomeActivity.class);
            this.activity.startActivity(this.activity.intent);
            this.activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
            this.activity.finish();
        } else if (response.equals(StringDecoder.decode("")) || response.equals(StringDecoder.decode("")) || response.equals(StringDecoder.decode("")) || response.equals(StringDecoder.decode("")) || response.equals(StringDecoder.decode(""))) {
            ToastHelper.show(this.activity.getApplicationContext(), response);
        } else {
            ToastHelper.show(this.activity.getApplicationContext(), StringDecoder.decode(""));
        }
    }
}
