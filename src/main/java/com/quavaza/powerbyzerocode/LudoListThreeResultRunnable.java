/*
 * Runs on the UI thread with the body read by LudoListThreeFetchRunnable. If the body contains the
 * decoded marker and no VPN is detected, it sends a second request through the activity's
 * pageHelper, and the reply goes to gameCallback. Any other body is shown as a toast.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import java.util.HashMap;

import unnamed.StringDecoder;

class LudoListThreeResultRunnable implements Runnable {
    private final StringBuilder text;

    final LudoListThreeFetchRunnable parent;

    LudoListThreeResultRunnable(LudoListThreeFetchRunnable fetcher, StringBuilder sb) {
        parent = fetcher;
        text = sb;
    }

    @Override
    public void run() {
        // A matching response triggers the follow-up request; anything else is shown as is
        if (text.toString().contains(StringDecoder.decode(""))) {
            // isBlocked returns true when any network has VPN transport; in that case a fixed
            // toast is shown and nothing is sent.
            if (NetworkUtils.isBlocked(parent.parent.activity.getApplicationContext())) {
                ToastHelper.showToast(parent.parent.activity.getApplicationContext(), StringDecoder.decode(""));
            } else {
                // A new map replaces itemMapOne. The third entry becomes an empty string when the
                // preference is missing.
                parent.parent.activity.itemMapOne = new HashMap<>();
                parent.parent.activity.itemMapOne.put(StringDecoder.decode(""), StringDecoder.decode(""));
                parent.parent.activity.itemMapOne.put(StringDecoder.decode(""), StringDecoder.decode(""));
                parent.parent.activity.itemMapOne.put(StringDecoder.decode(""), parent.parent.activity.userPrefs.getString(StringDecoder.decode(""), ""));
                parent.parent.activity.pageHelper.setParams(parent.parent.activity.itemMapOne, 0);
                // The URL is the base stored in loginPrefs plus a fixed suffix; if no base is
                // stored, only the suffix remains.
                parent.parent.activity.pageHelper.startRequest(StringDecoder.decode(""), parent.parent.activity.loginPrefs.getString(StringDecoder.decode(""), "").concat(StringDecoder.decode("")), "", parent.parent.activity.gameCallback);
                // The map is cleared only after startRequest returns, so all three entries are
                // present while setParams and startRequest run.
                parent.parent.activity.itemMapOne.clear();
            }
        } else {
            Toast.makeText(parent.parent.activity, text.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
