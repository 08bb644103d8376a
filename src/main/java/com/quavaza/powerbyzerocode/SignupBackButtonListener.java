/*
 * Click listener that calls onBackPressed on the held ShakibSignupActivity, so the view acts like
 * the system back key.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

class SignupBackButtonListener implements View.OnClickListener {
    final ShakibSignupActivity activity;

    SignupBackButtonListener(ShakibSignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
