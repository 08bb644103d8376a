/*
 * Shows a short toast made of a fixed prefix followed by the exception's toString. Both of the
 * activity's fetch tasks post it with runOnUiThread, so the toast is made on the UI thread.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class JoinffFetchErrorToast implements Runnable {
    final ShakibJoinffActivity activity;
    private final Exception error;

    JoinffFetchErrorToast(ShakibJoinffActivity activity, Exception error) {
        this.activity = activity;
        this.error = error;
    }

    @Override
    public void run() {
        Toast.makeText(activity, new StringBuilder(StringDecoder.decode("")).append(error.toString()).toString(), Toast.LENGTH_SHORT).show();
    }
}
