/*
 * Runs on the UI thread when ProfileFetchRunnable's request throws, toasting a StringDecoder
 * prefix plus the exception text on the profile activity, which it reaches through owner.owner.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class ProfileErrorRunnable implements Runnable {
    final ProfileFetchRunnable owner;

    private final Exception error;
    ProfileErrorRunnable(ProfileFetchRunnable owner, Exception error) {
        this.owner  = owner;
        this.error = error;
    }

    public void run() {
        Toast.makeText(owner.owner.activity, new StringBuilder(StringDecoder.decode("")).append(error.toString()).toString(), Toast.LENGTH_SHORT).show();
    }
}
