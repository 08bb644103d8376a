/*
 * Runs on the UI thread after PlayerFetchRunnable's request throws, showing a short toast made of
 * a StringDecoder prefix followed by the exception's toString text.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class FetchErrorRunnable implements Runnable {
    final PlayerFetchRunnable owner;

    private final Exception error;
    FetchErrorRunnable(PlayerFetchRunnable owner, Exception error) {
        this.owner  = owner;
        this.error = error;
    }

    public void run() {
        Toast.makeText(owner.activity, new StringBuilder(StringDecoder.decode("")).append(error.toString()).toString(), Toast.LENGTH_SHORT).show();
    }
}
