package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class FetchErrorToast2 implements Runnable {
    final RemoteFetchTask2 fetcher;
    private final Exception exception;
    FetchErrorToast2(RemoteFetchTask2 fetcher, Exception exception) { this.fetcher = fetcher; this.exception = exception; }

    @Override
    public void run() { Toast.makeText(fetcher.activity, StringDecoder.decode("") + exception.toString(), Toast.LENGTH_SHORT).show(); }
}
