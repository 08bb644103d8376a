/*
 * Passes a click on its view to the activity's onBackPressed, so this view and the system back
 * action go through the same path.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

class ReferBackClickListener implements View.OnClickListener {
    final ShakibReferActivity activity;

    ReferBackClickListener(ShakibReferActivity parent) {
        this.activity = parent;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
