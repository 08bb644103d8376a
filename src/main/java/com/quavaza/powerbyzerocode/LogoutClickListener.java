/*
 * Logs out by starting the login screen, wiping every entry in the preferences file named by a
 * decoded string, playing the slide animations and finishing the home activity so it leaves the
 * back stack.
 */
package com.quavaza.powerbyzerocode;

import android.app.Activity;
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

        SharedPreferences prefs = activity.getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.clear();
        editor.apply();

        activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
        activity.finish();
    }
}
