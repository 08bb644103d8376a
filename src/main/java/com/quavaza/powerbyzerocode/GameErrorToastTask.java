/*
 * Runs on the UI thread to show a short toast made of a decoded prefix followed by the exception's
 * toString, using the fetch task's activity as context.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

class GameErrorToastTask implements Runnable {
    final GameFetchTask fetchTask;
    private final Exception error;

    GameErrorToastTask(GameFetchTask task, Exception exception) {
        this.fetchTask = task;
        this.error = exception;
    }

    @Override
    public void run() {
        // Toasts have to be created on the UI thread, which is why GameFetchTask posts this task
        // through runOnUiThread.
        Toast toast = Toast.makeText(
                fetchTask.activity,
                new StringBuilder(unnamed.StringDecoder.decode("")).append(error.toString()).toString(),
                Toast.LENGTH_SHORT);
        toast.show();
    }

}
