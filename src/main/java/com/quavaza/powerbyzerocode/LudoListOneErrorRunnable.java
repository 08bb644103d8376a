package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class LudoListOneErrorRunnable implements Runnable {
    private final Exception error;

    final LudoListOneFetchRunnable parent;

    LudoListOneErrorRunnable(LudoListOneFetchRunnable parFetRun, Exception er) {
        parent = parFetRun;
        error = er;
    }

    @Override
    public void run() {
        Toast.makeText(parent.parent.activity, new StringBuilder(StringDecoder.decode("")).append(error.toString()).toString(), Toast.LENGTH_SHORT).show();
    }
}
