/*
 * Reacts to a MainActivity request: on success it schedules a UiThreadTimerTask on the activity's
 * refreshTimer to run after 123 ms, replacing the stored refreshTask; failures are ignored.
 */
package com.quavaza.powerbyzerocode;

import java.util.HashMap;

class MainScheduleListener implements ResponseCallback {

    final MainActivity activity;

    MainScheduleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String tag, String response) {
    }

    @Override
    public void onSuccess(String tag, String message, HashMap<String, Object> responseMap) {
        activity.refreshTask = new UiThreadTimerTask(this);
        activity.refreshTimer.schedule(activity.refreshTask, 123L);
    }
}
