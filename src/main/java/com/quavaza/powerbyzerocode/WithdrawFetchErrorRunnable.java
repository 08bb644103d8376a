/*
 * Runs on the UI thread after WithdrawFetchTask fails. It shows a short toast made of a decoded
 * prefix followed by the exception's toString, which is the class name plus its message.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class WithdrawFetchErrorRunnable implements Runnable {

    private final Exception error;
    private final WithdrawFetchTask fetchTask;

    WithdrawFetchErrorRunnable(WithdrawFetchTask fetchTask, Exception error) {
        this.fetchTask = fetchTask;
        this.error = error;
    }

    @Override
    public void run() {
        Toast.makeText(
                        fetchTask.clickListener.activity,
                        StringDecoder.decode("") + error,
                        Toast.LENGTH_SHORT
                )
                .show();
    }
}
