/*
 * Shows a fetch failure as a short toast: a fixed decoded prefix followed by the exception's
 * toString, which carries its class name and message.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class ResponseErrorRunnable implements Runnable {
    private final Exception error;
    final FreefireRefreshFetchRunnable owner;

    ResponseErrorRunnable(FreefireRefreshFetchRunnable fetcher, Exception exception) {
        owner = fetcher;
        error = exception;
    }

    @Override
    public void run() {
        Toast.makeText(owner.listener.activity, new StringBuilder(StringDecoder.decode("")).append(error.toString()).toString(), Toast.LENGTH_SHORT).show();
    }
}
