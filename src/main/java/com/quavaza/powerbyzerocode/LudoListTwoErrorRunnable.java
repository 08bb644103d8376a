/*
 * Shown on the UI thread when LudoListTwoFetchRunnable throws. It toasts a fixed prefix followed
 * by the exception's toString().
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class LudoListTwoErrorRunnable implements Runnable {
    private final Exception error;

    final LudoListTwoFetchRunnable parent;

    LudoListTwoErrorRunnable(LudoListTwoFetchRunnable fetcher, Exception exception) {
        parent = fetcher;
        error = exception;
    }

    @Override
    public void run() {
        Toast.makeText(parent.parent.activity, new StringBuilder(StringDecoder.decode("")).append(error.toString()).toString(), Toast.LENGTH_SHORT).show();
    }
}
