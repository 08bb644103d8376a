/*
 * Handles the body read by UrlFetchRunnable on the UI thread. When the body contains a decoded
 * marker and NetworkUtils.isBlocked reports false, it fills currentEntry with two fixed pairs and
 * one saved preference, then starts the items request with ItemsRequestCallback as handler. It
 * then turns on the refresh indicator. Otherwise it shows a toast with a fixed message or the raw
 * body.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import java.util.HashMap;

import unnamed.StringDecoder;

class UrlFetchResultRunnable implements Runnable {
    private final StringBuilder body;
    final UrlFetchRunnable fetcher;

    UrlFetchResultRunnable(UrlFetchRunnable runnable, StringBuilder sb) {
        fetcher = runnable;
        body = sb;
    }

    @Override
    public void run() {
        if (body.toString().contains(StringDecoder.decode(""))) {
            if (NetworkUtils.isBlocked(fetcher.activity.getApplicationContext())) {
                ToastHelper.show(fetcher.activity.getApplicationContext(), StringDecoder.decode(""));
            } else {
                fetcher.activity.currentEntry = new HashMap<>();
                fetcher.activity.currentEntry.put(StringDecoder.decode(""), StringDecoder.decode(""));
                fetcher.activity.currentEntry.put(StringDecoder.decode(""), StringDecoder.decode(""));
                fetcher.activity.currentEntry.put(StringDecoder.decode(""), fetcher.activity.selectedPrefs.getString(StringDecoder.decode(""), ""));
                fetcher.activity.contentHelper.setParams(fetcher.activity.currentEntry, 0);
                // The address is the saved base string plus ConfigSuffixProvider's suffix, so a
                // missing preference leaves only the suffix.
                fetcher.activity.contentHelper.startRequest(StringDecoder.decode(""), (fetcher.activity.settingsPrefs.getString(StringDecoder.decode(""), "")).concat(new ConfigSuffixProvider(this).toString()), "", fetcher.activity.itemsCallback);
                fetcher.activity.currentEntry.clear();
                fetcher.activity.refreshLayout.setRefreshing(true);
            }
        } else {
            Toast.makeText(fetcher.activity, body.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
