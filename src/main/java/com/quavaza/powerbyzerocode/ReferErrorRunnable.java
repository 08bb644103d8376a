/*
 * Runs on the UI thread after the referral fetch throws. It shows a short toast of a decoded
 * prefix followed by the exception's toString.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class ReferErrorRunnable implements Runnable {
    final ReferNetworkRunnable owner;
    private final Exception error;

    ReferErrorRunnable(ReferNetworkRunnable parent, Exception err) {
        this.owner = parent;
        this.error = err;
    }

    @Override
    public void run() {
        // The toast uses owner.activity as its Context, reached through the ReferNetworkRunnable
        // that posted this object.
        Toast.makeText(this.owner.activity,
                (new StringBuilder(StringDecoder.decode("")))
                        .append(this.error.toString()).toString(),
                Toast.LENGTH_SHORT).show();
    }
}
