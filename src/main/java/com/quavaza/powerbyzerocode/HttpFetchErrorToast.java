/*
 * Shows a short toast of a decoded prefix and the exception text, using the activity reached
 * through HttpFetchRunnable's owner. It has to be run on the UI thread.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class HttpFetchErrorToast implements Runnable {
    final HttpFetchRunnable owner;
    private final Exception error;
    HttpFetchErrorToast(HttpFetchRunnable owner, Exception error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        Toast.makeText(owner.owner.activity, new StringBuilder(StringDecoder.decode("")).append(error.toString()).toString(), Toast.LENGTH_SHORT).show();
    }
}
