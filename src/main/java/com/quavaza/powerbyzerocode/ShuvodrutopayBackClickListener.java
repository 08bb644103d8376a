/*
 * Click listener that passes any click to the held ShuvodrutopayActivity's onBackPressed, so the
 * view acts like the system back key.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

class ShuvodrutopayBackClickListener implements View.OnClickListener {

    private final ShuvodrutopayActivity activity;

    ShuvodrutopayBackClickListener(ShuvodrutopayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
