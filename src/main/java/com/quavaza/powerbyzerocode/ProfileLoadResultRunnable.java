/*
 * Runs on the UI thread and checks the fetched body for a decoded marker. If the marker is present
 * and NetworkUtils.isBlocked is false, it builds a parameter map from a decoded value and a token
 * read from authToken. It then starts the profile request on loadApi, and the reply goes to
 * loadCallback. If the marker is absent it shows a toast instead.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import java.util.HashMap;

import unnamed.StringDecoder;

class ProfileLoadResultRunnable implements Runnable {
    final ProfileLoadNetworkRunnable owner;
    private final StringBuilder response;

    ProfileLoadResultRunnable(ProfileLoadNetworkRunnable parent, StringBuilder resp) {
        this.owner = parent;
        this.response = resp;
    }

    @Override
    public void run() {
        // When the marker is absent, the raw response text itself becomes the toast message.
        if (response.toString().contains(StringDecoder.decode(""))) {
            // The blocked check runs before params or loadApi are touched, so a blocked result
            // returns with that state unchanged.
            if (NetworkUtils.isBlocked(owner.activity.getApplicationContext())) {
                ToastHelper.show(owner.activity.getApplicationContext(), StringDecoder.decode(""));
                return;
            }

            // A fresh map replaces the activity's previous params each time this runs.
            owner.activity.params = new HashMap<>();
            owner.activity.params.put(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            owner.activity.params.put(StringDecoder.decode(""),
                    owner.activity.authToken.getString(StringDecoder.decode(""), ""));
            owner.activity.loadApi.setParams(owner.activity.params, 0);
            // The URL is the stored preference string with the nine-character text from
            // ProfileLoadEncodedTextBuilder appended; a missing preference yields just that text.
            owner.activity.loadApi.startRequest(StringDecoder.decode(""),
                    owner.activity.prefs.getString(StringDecoder.decode(""),
                            "").concat((new ProfileLoadEncodedTextBuilder(this)).toString()),
                    "", owner.activity.loadCallback);
            owner.activity.params.clear();
        } else {
            Toast.makeText(owner.activity, response.toString(), Toast.LENGTH_SHORT).show();
        }

    }
}
