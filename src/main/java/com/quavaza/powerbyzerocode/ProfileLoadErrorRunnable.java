/*
 * Runs on the UI thread after the profile fetch throws. It shows a short toast made of a decoded
 * prefix followed by the exception's toString, which holds its class name and message.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class ProfileLoadErrorRunnable implements Runnable {
    final ProfileLoadNetworkRunnable owner;
    private final Exception error;

    ProfileLoadErrorRunnable(ProfileLoadNetworkRunnable parent, Exception err) {
        this.owner = parent;
        this.error = err;
    }

    @Override
    public void run() {
        // The toast uses owner.activity as its Context, reached through the network runnable that
        // created this object.
        Toast.makeText(this.owner.activity,
                (new StringBuilder(StringDecoder.decode("")))
                        .append(this.error.toString()).toString(),
                Toast.LENGTH_SHORT).show();
    }
}
