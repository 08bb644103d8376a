package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class ErrorRunnable3 implements Runnable {
    private final Exception error;

    final FetchRunnable3 parent;

    ErrorRunnable3(FetchRunnable3 parFetRun, Exception er) {
        parent = parFetRun;
        error = er;
    }

    @Override
    public void run() {
        Toast.makeText(parent.parent.activity, new StringBuilder(StringDecoder.decode("")).append(error.toString()).toString(), Toast.LENGTH_SHORT).show();
    }
}
