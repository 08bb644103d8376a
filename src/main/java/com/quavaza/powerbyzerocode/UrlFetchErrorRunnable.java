/*
 * Shows a failure from UrlFetchRunnable as a short toast: a fixed decoded prefix followed by the
 * exception's toString. That fetcher posts it to the UI thread.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class UrlFetchErrorRunnable implements Runnable {
    private final Exception error;
    final UrlFetchRunnable fetcher;

    UrlFetchErrorRunnable(UrlFetchRunnable runnable, Exception exception) {
        fetcher = runnable;
        error = exception;
    }

    @Override
    public void run() {
        Toast.makeText(fetcher.activity, new StringBuilder(StringDecoder.decode("")).append(error.toString()).toString(), Toast.LENGTH_SHORT).show();
    }
}
