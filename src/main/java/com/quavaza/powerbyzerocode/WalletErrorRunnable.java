/*
 * Shows, on the UI thread, a short toast made of a decoded prefix followed by the exception's
 * toString whenever WalletFetchRunnable fails.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class WalletErrorRunnable implements Runnable {
    final WalletFetchRunnable owner;
    private final Exception error;
    WalletErrorRunnable(WalletFetchRunnable owner, Exception error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        Toast.makeText(owner.activity, new StringBuilder(StringDecoder.decode("")).append(error.toString()).toString(), Toast.LENGTH_SHORT).show();
    }
}
