/*
 * Resets the activity's exitArmed field to zero on the UI thread.
 */
package com.quavaza.powerbyzerocode;

class ResetRunnable implements Runnable {
    final ResetTimerTask timerTask;
    ResetRunnable(ResetTimerTask timerTask) { this.timerTask = timerTask; }

    @Override
    public void run() { timerTask.activity.exitArmed = 0d; }
}
