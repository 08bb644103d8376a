/*
 * Acts on the pre-check response on the UI thread. When the response holds a fixed marker and the
 * network check does not block, it builds parameters from fixed values, the name field and both
 * password fields. It sends them through the activity's password helper to a stored base address
 * plus an encoded path. Otherwise it shows a fixed message when blocked, or the response text
 * itself.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import java.util.HashMap;

import unnamed.StringDecoder;

class ProfilePasswordResultRunnable implements Runnable {
    final ProfilePasswordNetworkRunnable owner;
    private final StringBuilder response;

    ProfilePasswordResultRunnable(ProfilePasswordNetworkRunnable parent, StringBuilder resp) {
        this.owner = parent;
        this.response = resp;
    }

    @Override
    public void run() {
        if (this.response.toString().contains(StringDecoder.decode(""))) {
            if (NetworkUtils.isBlocked(owner.owner.activity.getApplicationContext())) {
                ToastHelper.show(owner.owner.activity.getApplicationContext(), StringDecoder.decode(""));
                return;
            }

            // A fresh map is made for each send, so no keys linger from an earlier attempt.
            owner.owner.activity.params = new HashMap<>();
            owner.owner.activity.params.put(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            owner.owner.activity.params.put(StringDecoder.decode(""),
                    owner.owner.activity.nameField.getText().toString());
            owner.owner.activity.params.put(StringDecoder.decode(""),
                    owner.owner.activity.currentPassword.getText().toString());
            owner.owner.activity.params.put(StringDecoder.decode(""),
                    owner.owner.activity.newPassword.getText().toString());
            owner.owner.activity.passwordApi.setParams(owner.owner.activity.params, 0);
            // The URL is the stored base address with the EncodedTextBuilder text appended. An
            // unset preference gives an empty base, leaving just that text.
            owner.owner.activity.passwordApi.startRequest(StringDecoder.decode(""),
                    owner.owner.activity.prefs.getString(StringDecoder.decode(""),
                            "").concat((new EncodedTextBuilder(this)).toString()),
                    StringDecoder.decode(""), owner.owner.activity.passwordCallback);
            owner.owner.activity.params.clear();
        } else {
            // A response without the marker is shown as it is, so the server's own text reaches
            // the user.
            Toast.makeText(this.owner.owner.activity, this.response.toString(), Toast.LENGTH_SHORT).show();
        }

    }
}
