/*
 * Sends a click on its view to the activity's onBackPressed, matching the system back key.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

class JoinffBackClickListener implements View.OnClickListener {
    final ShakibJoinffActivity activity;

    JoinffBackClickListener(ShakibJoinffActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
