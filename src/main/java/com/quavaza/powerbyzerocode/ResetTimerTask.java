/*
 * When the timer fires, it posts a ResetRunnable to the activity's UI thread, so the field is
 * written there rather than on the timer's thread.
 */
package com.quavaza.powerbyzerocode;

import java.util.TimerTask;

class ResetTimerTask extends TimerTask {
    final ShakibHomeActivity activity;
    ResetTimerTask(ShakibHomeActivity activity) { this.activity = activity; }

    @Override
    public void run() { activity.runOnUiThread(new ResetRunnable(this)); }
}
