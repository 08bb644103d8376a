package com.quavaza.powerbyzerocode;

import java.util.TimerTask;

class ResetTimerTask2 extends TimerTask {
    final ShakibLoginActivity activity;
    ResetTimerTask2(ShakibLoginActivity activity) { this.activity = activity; }

    @Override
    public void run() { activity.runOnUiThread(new ResetRunnable2(this)); }
}
