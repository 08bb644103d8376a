/*
 * Acts on a fetched response. If the body contains a decoded marker and NetworkUtils.isBlocked
 * reports false, it fills currentEntry on the activity with three pairs and starts the items
 * request, and ItemsRequestCallback handles the reply. A blocked network gets only a toast, and a
 * body without the marker is shown as a toast unchanged. It touches views and toasts, so it must
 * run on the UI thread.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;
import android.widget.Toast;

import java.util.HashMap;

import unnamed.StringDecoder;

class ResponseCheckRunnable implements Runnable {
    private final StringBuilder response;
    final FreefireRefreshFetchRunnable owner;

    ResponseCheckRunnable(FreefireRefreshFetchRunnable fetcher, StringBuilder response) {
        owner = fetcher;
        this.response = response;
    }

    @Override
    public void run() {
        if (response.toString().contains(StringDecoder.decode(""))) {
            if (NetworkUtils.isBlocked(owner.listener.activity.getApplicationContext())) {
                ToastHelper.show(owner.listener.activity.getApplicationContext(), StringDecoder.decode(""));
            } else {
                owner.listener.activity.currentEntry = new HashMap<>();
                owner.listener.activity.currentEntry.put(StringDecoder.decode(""), StringDecoder.decode(""));
                owner.listener.activity.currentEntry.put(StringDecoder.decode(""), StringDecoder.decode(""));
                owner.listener.activity.currentEntry.put(StringDecoder.decode(""), owner.listener.activity.selectedPrefs.getString(StringDecoder.decode(""), ""));
                owner.listener.activity.contentHelper.setParams(owner.listener.activity.currentEntry, 0);
                // The request address is the saved base string plus the suffix. When the
                // preference is missing, its empty default leaves only the suffix.
                owner.listener.activity.contentHelper.startRequest(StringDecoder.decode(""), (owner.listener.activity.settingsPrefs.getString(StringDecoder.decode(""), "")).concat(new RequestSuffixProvider(this).toString()), "", owner.listener.activity.itemsCallback);
                owner.listener.activity.currentEntry.clear();
                // The list stays hidden until ItemsRequestCallback.onSuccess makes it visible
                // again.
                owner.listener.activity.expandableList.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(owner.listener.activity, response.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
