/*
 * Builds a short toast from a decoded prefix and the exception's toString, using GameRefreshTask's
 * activity. Toast needs a Looper thread, so this must be run on the UI thread.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class GameRefreshErrorToastTask implements Runnable {
    private final Exception error;

    final GameRefreshTask host;

    GameRefreshErrorToastTask(GameRefreshTask task, Exception exception) {
        host = task;
        error = exception;
    }

    @Override
    public void run() {
        Toast.makeText(host.activity, new StringBuilder(StringDecoder.decode("")).append(error.toString()).toString(), Toast.LENGTH_SHORT).show();
    }
}
