/*
 * Runnable that shows a short toast built from a decoded prefix followed by the exception's
 * toString, using the owning fetch task's activity as the toast context.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class GenericErrorToast implements Runnable {

    private final Exception error;
    final UrlFetchTask owner;

    GenericErrorToast(UrlFetchTask owner, Exception error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        Toast.makeText(this.owner.activity, new StringBuilder(StringDecoder.decode("")).append(this.error.toString()).toString(), Toast.LENGTH_SHORT).show();
    }
}
