package com.quavaza.powerbyzerocode;

import java.util.HashMap;

class MainScheduleListener implements ResponseCallback {

    private final MainActivity activity;

    MainScheduleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String tag, String response) {
    }

    @Override
    public void onResponse(String tag, String message, HashMap<String, Object> responseMap) {
        activity.refreshTask = new UiThreadTimerTask(MainScheduleListener.this);
        activity.refreshTimer.schedule(activity.refreshTask, 123L);
    }
}
