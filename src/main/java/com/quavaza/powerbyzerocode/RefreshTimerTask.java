/*
 * Timer callback that moves from the timer's background thread to the UI thread, where it runs a
 * NavigationTask.
 */
package com.quavaza.powerbyzerocode;

import java.util.TimerTask;

class RefreshTimerTask extends TimerTask {
    final RetryResultRunnable owner;

    RefreshTimerTask(RetryResultRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // TimerTask runs off the main thread, so UI work has to be posted through runOnUiThread.
        owner.owner.activity.runOnUiThread(new NavigationTask(this));
    }
}
