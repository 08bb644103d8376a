package com.quavaza.powerbyzerocode;

import android.content.SharedPreferences;
import android.view.View;

import unnamed.StringDecoder;

class LogoutClickListener implements View.OnClickListener {

    private final ShakibHomeActivity activity;

    LogoutClickListener(ShakibHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.intent.setClass(activity.getApplicationContext(), ShakibLoginActivity.class);
        activity.startActivity(activity.intent);

        SharedPreferences prefs = activity.getSharedPreferences(StringDecoder.decode(""), 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.apply();

        activity.overridePendingTransition(2130772000, 2130772002);
        activity.finish();
    }
}
