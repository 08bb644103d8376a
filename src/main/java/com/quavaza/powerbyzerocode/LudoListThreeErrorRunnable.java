/*
 * Shows a short toast made of a fixed prefix and the exception's toString. The activity is reached
 * through the fetch runnable's refresh listener.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class LudoListThreeErrorRunnable implements Runnable {
    private final Exception error;

    final LudoListThreeFetchRunnable parent;

    LudoListThreeErrorRunnable(LudoListThreeFetchRunnable fetcher, Exception exception) {
        parent = fetcher;
        error = exception;
    }

    @Override
    public void run() {
        Toast.makeText(parent.parent.activity, new StringBuilder(StringDecoder.decode("")).append(error.toString()).toString(), Toast.LENGTH_SHORT).show();
    }
}
