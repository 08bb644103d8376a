/*
 * Opens ShakibProfileActivity through the home activity's shared intent on click, with the default
 * transition since no overridePendingTransition call follows.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

class ProfileClickListener implements View.OnClickListener {

    private final ShakibHomeActivity activity;

    ProfileClickListener(ShakibHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.intent.setClass(activity.getApplicationContext(), ShakibProfileActivity.class);
        activity.startActivity(activity.intent);
    }
}
