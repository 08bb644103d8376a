package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class ErrorToastRunnable4 implements Runnable {

    private final Exception error;
    private final FetchUrlTask2 fetchTask;

    ErrorToastRunnable4(FetchUrlTask2 fetchTask, Exception error) {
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
