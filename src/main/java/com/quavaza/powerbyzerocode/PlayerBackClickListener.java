/*
 * Connects a view's click in ShakibPlayerActivity to the activity's own back handling, so the
 * button behaves like the system back key.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

class PlayerBackClickListener implements View.OnClickListener {
    final ShakibPlayerActivity activity;
    PlayerBackClickListener(ShakibPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
