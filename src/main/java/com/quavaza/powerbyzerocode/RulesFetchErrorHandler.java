/*
 * Shows a short toast on the fetching activity when the rules fetch fails. The toast text is a
 * decoded prefix followed by the exception's toString; this runnable is posted to the UI thread
 * for that.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class RulesFetchErrorHandler implements Runnable {
    final RulesUrlFetchRunnable fetcher;
    private final Exception error;

    RulesFetchErrorHandler(RulesUrlFetchRunnable fetcher, Exception error) {
        this.fetcher = fetcher;
        this.error = error;
    }

    @Override
    public void run() {
        Toast.makeText(fetcher.activity, new StringBuilder(StringDecoder.decode("")).
                append(error.toString()).toString(), Toast.LENGTH_SHORT).show();
    }
}
