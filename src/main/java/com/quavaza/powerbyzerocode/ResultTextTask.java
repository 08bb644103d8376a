/*
 * Runnable that acts on a response text held for a GameRefreshTask. If the text contains a given
 * marker, it either shows a toast when NetworkUtils reports the app context as blocked, or fills
 * the activity's shared itemMapOne with three entries, one read from userPrefs. It then hands that
 * map to pageHelper and starts a request at an address built from a loginPrefs value plus a
 * suffix, answered by gameCallback. Any other text is shown as a short toast.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import java.util.HashMap;

import unnamed.StringDecoder;

class ResultTextTask implements Runnable {
    private final StringBuilder text;

    final GameRefreshTask host;

    ResultTextTask(GameRefreshTask task, StringBuilder response) {
        host = task;
        text = response;
    }

    @Override
    public void run() {
        // A matching response triggers the follow-up request; anything else is shown as is
        if (text.toString().contains(StringDecoder.decode(""))) {
            if (NetworkUtils.isBlocked(host.activity.getApplicationContext())) {
                ToastHelper.showToast(host.activity.getApplicationContext(), StringDecoder.decode(""));
            } else {
                // A new map replaces the activity's previous one, so no entries from earlier runs
                // are sent.
                host.activity.itemMapOne = new HashMap<>();
                host.activity.itemMapOne.put(StringDecoder.decode(""), StringDecoder.decode(""));
                host.activity.itemMapOne.put(StringDecoder.decode(""), StringDecoder.decode(""));
                host.activity.itemMapOne.put(StringDecoder.decode(""), host.activity.userPrefs.getString(StringDecoder.decode(""), ""));
                host.activity.pageHelper.setParams(host.activity.itemMapOne, 0);
                host.activity.pageHelper.startRequest(StringDecoder.decode(""), host.activity.loginPrefs.getString(StringDecoder.decode(""), "").concat(StringDecoder.decode("")), "", host.activity.gameCallback);
                host.activity.itemMapOne.clear();
            }
        } else {
            // The toast uses the activity as its Context, unlike the application context used in
            // the branch above.
            Toast.makeText(host.activity, text.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
