package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class FetchErrorHandler2 implements Runnable {
    final UrlFetchRunnable2 fetcher;
    private final Exception error;

    FetchErrorHandler2(UrlFetchRunnable2 fetcher, Exception error) {
        this.fetcher = fetcher;
        this.error = error;
    }

    @Override
    public void run() {
        Toast.makeText(fetcher.activity, new StringBuilder(StringDecoder.decode("")).
                append(error.toString()).toString(), Toast.LENGTH_SHORT).show();
    }
}
