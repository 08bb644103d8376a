/*
 * Requests permissions and then opens the signup screen through the login activity's shared
 * launchIntent.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

class SignupClickListener implements View.OnClickListener {
    final ShakibLoginActivity activity;

    SignupClickListener(ShakibLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestPermissions();
        // setClass replaces whatever target the reused intent held before.
        activity.launchIntent.setClass(activity.getApplicationContext(), ShakibSignupActivity.class);
        activity.startActivity(activity.launchIntent);
    }

}
