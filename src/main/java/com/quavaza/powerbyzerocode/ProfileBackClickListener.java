/*
 * Connects a view's click in ShakibProfileActivity to the activity's own back handling, so the
 * button acts like the system back key.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

class ProfileBackClickListener implements View.OnClickListener {
    final ShakibProfileActivity activity;
    ProfileBackClickListener(ShakibProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
