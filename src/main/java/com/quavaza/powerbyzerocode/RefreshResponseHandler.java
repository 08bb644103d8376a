/*
 * Runs on the UI thread with the fetched body. If the body contains a decoded marker and
 * NetworkUtils reports no block, it rebuilds the activity's request parameters and starts a
 * clientTwo request whose URL is a stored endpoint plus the KeyPartTwoCopy string. callbackTwo
 * receives the result. Otherwise it shows a toast: a decoded message when blocked, or the raw body
 * when the marker is absent.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import java.util.HashMap;

import unnamed.StringDecoder;

class RefreshResponseHandler implements Runnable {
    final RefreshFetchTask parent;
    private final StringBuilder response;
    RefreshResponseHandler(RefreshFetchTask parent, StringBuilder response) { this.parent = parent; this.response = response; }

    @Override
    public void run() {
        if (response.toString().contains(StringDecoder.decode(""))) {
            if (!NetworkUtils.isBlocked(parent.parent.activity.getApplicationContext())) {
                // A fresh map replaces any earlier parameters before the three entries are added.
                parent.parent.activity.params = new HashMap<>();
                parent.parent.activity.params.put(StringDecoder.decode(""), StringDecoder.decode(""));
                parent.parent.activity.params.put(StringDecoder.decode(""), StringDecoder.decode(""));
                // If the preference is missing, the literal default is sent instead of null.
                parent.parent.activity.params.put(StringDecoder.decode(""), parent.parent.activity.prefs.getString(StringDecoder.decode(""),""));
                parent.parent.activity.clientTwo.setParams(parent.parent.activity.params, 0);
                parent.parent.activity.clientTwo.startRequest(StringDecoder.decode(""), parent.parent.activity.endpointPrefs.getString(StringDecoder.decode(""),"") + new KeyPartTwoCopy(this).toString(), "", parent.parent.activity.callbackTwo);
                parent.parent.activity.params.clear();
            } else
                ToastHelper.show(parent.parent.activity.getApplicationContext(), StringDecoder.decode(""));
        } else {
            // When the marker is missing, the body itself becomes the toast text.
            Toast.makeText(parent.parent.activity, response.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
