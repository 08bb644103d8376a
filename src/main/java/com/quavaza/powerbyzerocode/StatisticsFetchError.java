/*
 * Runnable that shows a short toast made of a decoded prefix and the exception's text, using the
 * statistics fetch task's activity as the context.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class StatisticsFetchError implements Runnable {

    private final Exception error;
    final StatisticsFetchTask owner;

    StatisticsFetchError(StatisticsFetchTask owner, Exception error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        Toast.makeText(this.owner.activity, new StringBuilder(StringDecoder.decode("")).append(this.error.toString()).toString(), Toast.LENGTH_SHORT).show();
    }
}
