/*
 * Shows a short toast with a decoded prefix followed by the exception's toString from a failed
 * refresh fetch. The activity is reached through the fetch task's parent listener.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class RefreshErrorToast implements Runnable {
    final RefreshFetchTask parent;
    private final Exception exception;
    RefreshErrorToast(RefreshFetchTask parent, Exception exception) { this.parent = parent; this.exception = exception; }

    @Override
    public void run() { Toast.makeText(parent.parent.activity, StringDecoder.decode("") + exception.toString(), Toast.LENGTH_SHORT).show(); }
}
