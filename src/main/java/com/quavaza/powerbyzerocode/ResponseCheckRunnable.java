package com.quavaza.powerbyzerocode;

import android.view.View;
import android.widget.Toast;

import java.util.HashMap;

import unnamed.StringDecoder;

class ResponseCheckRunnable implements Runnable {
    private final StringBuilder response;
    final FreefireRefreshFetchRunnable owner;

    ResponseCheckRunnable(FreefireRefreshFetchRunnable responseOwner, StringBuilder response2) {
        owner = responseOwner;
        response = response2;
    }

    @Override
    public void run() {
        if (response.toString().contains(StringDecoder.decode(""))) {
            if (NetworkUtils.isConnected(owner.callback.activity.getApplicationContext())) {
                ToastHelper.show(owner.callback.activity.getApplicationContext(), StringDecoder.decode(""));
            } else {
                owner.callback.activity.currentEntry = new HashMap<>();
                owner.callback.activity.currentEntry.put(StringDecoder.decode(""), StringDecoder.decode(""));
                owner.callback.activity.currentEntry.put(StringDecoder.decode(""), StringDecoder.decode(""));
                owner.callback.activity.currentEntry.put(StringDecoder.decode(""), owner.callback.activity.selectedPrefs.getString(StringDecoder.decode(""), ""));
                owner.callback.activity.contentHelper.setParams(owner.callback.activity.currentEntry, 0);
                owner.callback.activity.contentHelper.startRequest(StringDecoder.decode(""), (owner.callback.activity.settingsPrefs.getString(StringDecoder.decode(""), "")).concat(new RequestSuffixProvider(this).toString()), "", owner.callback.activity.refreshHelper);
                owner.callback.activity.currentEntry.clear();
                owner.callback.activity.expandableList.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(owner.callback.activity, response.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
