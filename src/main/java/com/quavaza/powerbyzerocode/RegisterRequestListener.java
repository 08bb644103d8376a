/*
 * On click, puts the login screen into its loading state and starts the register request through
 * the activity's helper with a fixed method and address; the answer goes to the register callback.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

import unnamed.StringDecoder;

class RegisterRequestListener implements View.OnClickListener {
    final ShakibLoginActivity activity;

    RegisterRequestListener(ShakibLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setLoading(true);
        activity.registerHelper.startRequest(StringDecoder.decode(""), StringDecoder.decode(""), "", activity.registerCallback);
    }
}
