/*
 * Toolbar navigation click on the Free Fire screen. It calls onBackPressed, so it acts like the
 * system back button.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

class NavClickListener implements View.OnClickListener {
    final ShakibFreefireActivity activity;

    NavClickListener(ShakibFreefireActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
