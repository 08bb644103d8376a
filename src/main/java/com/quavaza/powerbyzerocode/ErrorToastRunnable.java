package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class ErrorToastRunnable implements Runnable {

    final HttpRequestRunnable parent; // Reference to the outer class

    private final Exception e;

    ErrorToastRunnable(HttpRequestRunnable parent, Exception e) {
        this.parent = parent;
        this.e = e;
    }

    @Override
    public void run() {
        Toast.makeText(parent.parent.submitter.activity, new StringBuilder(StringDecoder.decode("")).append(e.toString()).toString(), Toast.LENGTH_SHORT).show();
    }
}
