package com.quavaza.powerbyzerocode;

import android.widget.Toast;

class ErrorToastTask3 implements Runnable {
    final HttpFetchTask2 fetchTask;
    private final Exception error;

    ErrorToastTask3(HttpFetchTask2 task, Exception exception) {
        this.fetchTask = task;
        this.error = exception;
    }

    @Override
    public void run() {
        Toast toast = Toast.makeText(
                fetchTask.clickListener.loginActivity,
                new StringBuilder(unnamed.StringDecoder.decode("")).append(error.toString()).toString(),
                Toast.LENGTH_SHORT);
        toast.show();
    }

}
