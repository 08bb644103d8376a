/*
 * Posted to the UI thread by HomeStartFetchTask on failure, it shows a short toast of a decoded
 * prefix followed by the exception text.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class HomeStartErrorToast implements Runnable {
    final HomeStartFetchTask fetcher;
    private final Exception exception;
    HomeStartErrorToast(HomeStartFetchTask fetcher, Exception exception) { this.fetcher = fetcher; this.exception = exception; }

    @Override
    public void run() { Toast.makeText(fetcher.activity, StringDecoder.decode("") + exception.toString(), Toast.LENGTH_SHORT).show(); }
}
