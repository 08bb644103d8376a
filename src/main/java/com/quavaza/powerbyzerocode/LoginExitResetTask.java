/*
 * TimerTask whose run, called on the Timer's own thread, posts LoginExitResetRunnable to the UI
 * thread to reset exitArmed.
 */
package com.quavaza.powerbyzerocode;

import java.util.TimerTask;

class LoginExitResetTask extends TimerTask {
    final ShakibLoginActivity activity;
    LoginExitResetTask(ShakibLoginActivity activity) { this.activity = activity; }

    @Override
    public void run() { activity.runOnUiThread(new LoginExitResetRunnable(this)); }
}
