/*
 * Passes a failed request to its callback with the task's tag and the exception's message, which
 * is null for exceptions created without a message.
 */
package com.quavaza.powerbyzerocode;

class RequestFailureRunnable implements Runnable {
    final HttpRequestTask task;
    private final Exception error;

    RequestFailureRunnable(HttpRequestTask task, Exception error) {
        this.task = task;
        this.error = error;
    }

    @Override
    public void run() {
        task.callback.onFailure(task.tag, error.getMessage());
    }
}
