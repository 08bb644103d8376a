package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class ProfileSaveErrorRunnable implements Runnable {
    final ProfileSaveNetworkRunnable owner;
    private final Exception error;

    ProfileSaveErrorRunnable(ProfileSaveNetworkRunnable parent, Exception err) {
        this.owner = parent;
        this.error = err;
    }

    @Override
    public void run() {
        Toast.makeText(this.owner.owner.activity, (new StringBuilder(StringDecoder.decode("")))
                .append(this.error.toString()).toString(), 0).show();
    }
}
