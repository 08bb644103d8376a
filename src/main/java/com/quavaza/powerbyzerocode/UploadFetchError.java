/*
 * Runnable that shows a short toast made of a decoded prefix and the exception's text; it reaches
 * the upload activity through the fetch task and its click listener.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class UploadFetchError implements Runnable {

    private final Exception error;
    final UploadFetchTask owner;

    UploadFetchError(UploadFetchTask owner, Exception error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        Toast.makeText(this.owner.owner.activity, new StringBuilder(StringDecoder.decode("")).append(this.error.toString()).toString(), Toast.LENGTH_SHORT).show();
    }
}
