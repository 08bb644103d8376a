/*
 * Opens ShakibWalletActivity through the home activity's shared intent with the default
 * transition; WalletTransitionListener opens the same screen with slide animations.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

class WalletClickListener implements View.OnClickListener {

    private final ShakibHomeActivity activity;

    WalletClickListener(ShakibHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.intent.setClass(activity.getApplicationContext(), ShakibWalletActivity.class);
        activity.startActivity(activity.intent);
    }
}
