/*
 * When the email field gains focus, this opens the system account chooser instead of letting the
 * user type, so the address is picked from an account on the device.
 */
package com.quavaza.powerbyzerocode;

import android.accounts.AccountManager;
import android.content.Intent;
import android.view.View;

import unnamed.StringDecoder;

class SignupEmailFocusListener implements View.OnFocusChangeListener {

    final ShakibSignupActivity activity;

    SignupEmailFocusListener(ShakibSignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // Clearing focus lets a later tap focus the field again and fire this listener once
            // more.
            this.activity.emailInput.clearFocus();
            Intent intent = AccountManager.newChooseAccountIntent(null, null, new String[]{StringDecoder.decode("")}, false, null, null, null, null);
            // The chosen account comes back through the activity's onActivityResult, tagged with
            // request code 94.
            this.activity.startActivityForResult(intent, 94);
        }
    }
}
