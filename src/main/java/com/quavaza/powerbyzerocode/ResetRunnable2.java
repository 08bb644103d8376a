package com.quavaza.powerbyzerocode;

class ResetRunnable2 implements Runnable {
    final ResetTimerTask2 timerTask;
    ResetRunnable2(ResetTimerTask2 timerTask) { this.timerTask = timerTask; }

    @Override
    public void run() { timerTask.activity.exitArmed = 0; }
}
