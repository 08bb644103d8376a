/*
 * Click listener that delegates to the signup activity's onBackPressed, so the on-screen back
 * control behaves like the system back key.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

class SignupBackClickListener implements View.OnClickListener {

    final ShakibSignupActivity activity;

    SignupBackClickListener(ShakibSignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
