/*
 * On the UI thread, sets the login activity's exitArmed back to 0, clearing the armed state.
 */
package com.quavaza.powerbyzerocode;

class LoginExitResetRunnable implements Runnable {
    final LoginExitResetTask timerTask;
    LoginExitResetRunnable(LoginExitResetTask timerTask) { this.timerTask = timerTask; }

    @Override
    public void run() { timerTask.activity.exitArmed = 0; }
}
