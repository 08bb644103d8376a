package com.quavaza.powerbyzerocode;

import java.util.TimerTask;

/* Timer task that runs its work on the UI thread */

class UiThreadTimerTask extends TimerTask{
    final MainScheduleListener host;
    UiThreadTimerTask(MainScheduleListener host) {
        this.host = host;
    }
    @Override
    public void run() {
        host.activity.runOnUiThread(new LoginRedirectTask(this));
    }
}
