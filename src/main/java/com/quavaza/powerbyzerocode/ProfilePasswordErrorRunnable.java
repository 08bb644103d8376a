/*
 * Runs on the UI thread when the password pre-check fails and shows a short toast of a fixed
 * prefix plus the exception's text. The activity is reached through the network runnable and then
 * its click listener.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class ProfilePasswordErrorRunnable implements Runnable {
    final ProfilePasswordNetworkRunnable owner;
    private final Exception error;

    ProfilePasswordErrorRunnable(ProfilePasswordNetworkRunnable parent, Exception err) {
        this.owner = parent;
        this.error = err;
    }

    @Override
    public void run() {
        Toast.makeText(this.owner.owner.activity, (new StringBuilder(StringDecoder.decode("")))
                .append(this.error.toString()).toString(), Toast.LENGTH_SHORT).show();
    }
}
