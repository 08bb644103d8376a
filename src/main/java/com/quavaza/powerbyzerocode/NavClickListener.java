package com.quavaza.powerbyzerocode;

import android.view.View;

class NavClickListener implements View.OnClickListener {
    final ShakibFreefireActivity activity;

    NavClickListener(ShakibFreefireActivity home) {
        activity = home;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
