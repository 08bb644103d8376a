package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import java.util.HashMap;

class GameResponseHandler implements Runnable {
    final GameFetchTask fetchTask;
    private final StringBuilder response;

    GameResponseHandler(GameFetchTask task, StringBuilder content) {
        this.fetchTask = task;
        this.response = content;
    }

    @Override
    public void run() {
        String responseText = response.toString();
        if (responseText.contains(unnamed.StringDecoder.decode(""))) {
            if (NetworkUtils.isVpnActive(fetchTask.activity.getApplicationContext())) {
                ToastHelper.showMessage(fetchTask.activity.getApplicationContext(), unnamed.StringDecoder.decode(""));
                return;
            }

            fetchTask.activity.itemMapOne = new HashMap < String, Object > ();
            fetchTask.activity.itemMapOne.put(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""));
            fetchTask.activity.itemMapOne.put(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""));
            fetchTask.activity.itemMapOne.put(unnamed.StringDecoder.decode(""), fetchTask.activity.userPrefs.getString(unnamed.StringDecoder.decode(""), ""));
            fetchTask.activity.pageHelper.setParams(fetchTask.activity.itemMapOne, 0);
            fetchTask.activity.pageHelper.startRequest(
                    unnamed.StringDecoder.decode(""),
                    fetchTask.activity.loginPrefs.getString(unnamed.StringDecoder.decode(""), "").concat(unnamed.StringDecoder.decode("")),
                    "",
                    fetchTask.activity.gameCallback
            );

            fetchTask.activity.itemMapOne.clear();
        } else {
            Toast.makeText(fetchTask.activity, response.toString(), Toast.LENGTH_SHORT).show();
        }
    }

}
