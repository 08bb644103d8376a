/*
 * Handles the body fetched by ProfileFetchRunnable on the UI thread. When the body contains a
 * StringDecoder marker and NetworkUtils.isRestricted returns false, it loads the activity's
 * dataMap with a fixed entry plus the name, email, address and phone fields, then starts an update
 * through updateApi with updateCallback. A restricted network shows a message instead, and a body
 * without the marker is toasted as it stands.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import java.util.HashMap;

import unnamed.StringDecoder;

class ProfileUpdateRunnable implements Runnable {
    final ProfileFetchRunnable owner;

    private final StringBuilder response;
    ProfileUpdateRunnable(ProfileFetchRunnable owner, StringBuilder response) {
        this.owner  = owner;
        this.response = response;
    }

    public void run() {
        if (response.toString().contains(StringDecoder.decode(""))) {
            if (NetworkUtils.isRestricted(owner.owner.activity.getApplicationContext())) {
                ToastHelper.showMessage(owner.owner.activity.getApplicationContext(), StringDecoder.decode(""));
            } else {
                // The fields are read now rather than at click time, so edits typed while the
                // first request was running are the values sent.
                owner.owner.activity.dataMap = new HashMap<>();
                owner.owner.activity.dataMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
                owner.owner.activity.dataMap.put(StringDecoder.decode(""), owner.owner.activity.nameField.getText().toString());
                owner.owner.activity.dataMap.put(StringDecoder.decode(""), owner.owner.activity.emailField.getText().toString());
                // The address is sent even when it is empty, because only name, email and phone
                // are checked before the request.
                owner.owner.activity.dataMap.put(StringDecoder.decode(""), owner.owner.activity.addressField.getText().toString());
                owner.owner.activity.dataMap.put(StringDecoder.decode(""), owner.owner.activity.phoneField.getText().toString());
                owner.owner.activity.updateApi.setParams(owner.owner.activity.dataMap, 0);
                // The target is a stored preference string followed by the EncodedLiteral text; a
                // missing preference leaves only the EncodedLiteral part.
                owner.owner.activity.updateApi.startRequest(StringDecoder.decode(""), owner.owner.activity.prefs.getString(StringDecoder.decode(""), "").concat(new EncodedLiteral(this).toString()), "", owner.owner.activity.updateCallback);
                // The map is cleared after startRequest returns, and the next call builds a fresh
                // one.
                owner.owner.activity.dataMap.clear();
            }
        } else {
            Toast.makeText(owner.owner.activity, response.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
