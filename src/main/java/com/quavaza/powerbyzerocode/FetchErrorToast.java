/*
 * Runs on the UI thread after RemoteFetchTask catches an exception, showing a short toast on the
 * home activity made of a decoded prefix followed by the exception's toString.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class FetchErrorToast implements Runnable {

    private final RemoteFetchTask fetchTask;
    private final Exception exception;

    FetchErrorToast(RemoteFetchTask fetchTask, Exception exception) {
        this.fetchTask = fetchTask;
        this.exception = exception;
    }

    @Override
    public void run() {
        Toast.makeText(
                fetchTask.listener.activity,
                new StringBuilder(StringDecoder.decode(""))
                        .append(exception.toString())
                        .toString(),
                Toast.LENGTH_SHORT
        ).show();
    }
}
