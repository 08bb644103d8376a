/*
 * Handles the login request reply. A failure or a status other than a decoded success value hides
 * the loading bar and shows the login button again; a failure shows a fixed toast, while a
 * non-success status is shown as a snackbar. On success three values are saved to loginPrefs,
 * among them the typed email and activity.token, and the home screen is opened before this
 * activity finishes.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

import java.util.HashMap;

class LoginResponseCallback implements ResponseCallback {
    final ShakibLoginActivity activity;

    LoginResponseCallback(ShakibLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String message, String code) {
        activity.loadingBar.setVisibility(View.GONE);
        activity.loginButton.setVisibility(View.VISIBLE);
        ToastHelper.showMessage(activity.getApplicationContext(), unnamed.StringDecoder.decode(""));
    }

    @Override
    public void onSuccess(String message, String status, HashMap < String, Object > dataMap) {
        if (status.equals(unnamed.StringDecoder.decode(""))) {
            // Each put uses its own editor and a synchronous commit, so all three values are
            // written before the home screen starts.
            activity.loginPrefs.edit().putString(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode("")).commit();
            activity.loginPrefs.edit().putString(unnamed.StringDecoder.decode(""), activity.emailInput.getText().toString()).commit();
            activity.loginPrefs.edit().putString(unnamed.StringDecoder.decode(""), activity.token).commit();
            // launchIntent is shared with SignupClickListener, so setClass retargets it here.
            activity.launchIntent.setClass(activity.getApplicationContext(), ShakibHomeActivity.class);
            activity.startActivity(activity.launchIntent);
            activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
            // finish comes after startActivity, so going back from the home screen does not return
            // to login.
            activity.finish();
        } else {
            activity.loadingBar.setVisibility(View.GONE);
            activity.loginButton.setVisibility(View.VISIBLE);
            activity.showSnackbar(activity.rootLayout, status);
        }
    }

}
