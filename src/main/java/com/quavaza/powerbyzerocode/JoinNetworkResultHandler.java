/*
 * Runs on the UI thread with the body read by JoinNetworkFetchTask. If the body contains an
 * expected marker and NetworkUtils.isBlocked reports false, it fills a fresh dataMap with two
 * entries and starts a request through firstHelper. If the check reports true, a fixed message is
 * shown. Any other body appears as a short toast.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import java.util.HashMap;

import unnamed.StringDecoder;

class JoinNetworkResultHandler implements Runnable {
    final JoinNetworkFetchTask fetcher;
    private final StringBuilder body;

    JoinNetworkResultHandler(JoinNetworkFetchTask fetcher, StringBuilder body) {
        this.fetcher = fetcher;
        this.body = body;
    }

    @Override
    public void run() {
        if (body.toString().contains(StringDecoder.decode(""))) {
            if (NetworkUtils.isBlocked(fetcher.activity.getApplicationContext())) {
                ToastHelper.show(fetcher.activity.getApplicationContext(), StringDecoder.decode(""));
            } else {
                // dataMap is an activity field that the amount handler also uses; each run gives
                // it a new instance.
                fetcher.activity.dataMap = new HashMap<>();
                fetcher.activity.dataMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
                // A missing cached value is sent as an empty string.
                fetcher.activity.dataMap.put(StringDecoder.decode(""), fetcher.activity.cachePrefs.getString(StringDecoder.decode(""), ""));
                fetcher.activity.firstHelper.setParams(fetcher.activity.dataMap, 0);
                // The URL is the stored session base, empty when unset, with a fixed suffix
                // appended. firstCallback receives the outcome.
                fetcher.activity.firstHelper.startRequest(StringDecoder.decode(""), fetcher.activity.sessionPrefs.getString(StringDecoder.decode(""), "").concat(StringDecoder.decode("")), "", fetcher.activity.firstCallback);
                // The map is cleared after startRequest, so it is empty by the time this handler
                // returns.
                fetcher.activity.dataMap.clear();
            }
        } else {
            Toast.makeText(fetcher.activity, body.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
