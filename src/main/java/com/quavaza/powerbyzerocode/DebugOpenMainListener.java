/*
 * Click handler that leaves the debug screen for the main screen: it points the debug activity's
 * shared intent at MainActivity with CLEAR_TOP, starts it and finishes the debug activity.
 */
package com.quavaza.powerbyzerocode;

import android.content.Intent;
import android.view.View;

class DebugOpenMainListener implements View.OnClickListener {
    final DebugActivity activity;

    DebugOpenMainListener(DebugActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        activity.intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.intent.setClass(activity.getApplicationContext(), MainActivity.class);
        activity.startActivity(activity.intent);
        activity.finish();
    }
}
