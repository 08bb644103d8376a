/*
 * Runnable posted to the UI thread when a network fetch fails. It shows a short toast made of a
 * decoded prefix followed by the exception's toString.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class ErrorToastTask implements Runnable {
    final NetworkFetchTask owner;
    private final Exception error;
    ErrorToastTask(NetworkFetchTask task, Exception e) {
        this.owner = task; this.error = e;
    }

    @Override
    public void run() {
        // Reaches the activity through three owner links: fetch task, then click listener, then
        // adapter.
        Toast.makeText(owner.owner.owner.activity, new StringBuilder(StringDecoder.decode(""))
                .append(error.toString()).toString(), Toast.LENGTH_SHORT).show();
    }
}
