/*
 * Passes a finished request to its callback with the task's tag, the response body and the
 * response headers. Wrapping the call in a Runnable lets the caller choose the thread it runs on.
 */
package com.quavaza.powerbyzerocode;

import java.util.HashMap;

class RequestSuccessRunnable implements Runnable {
    final HttpRequestTask task;
    private final String response;
    private final HashMap<String, Object> headers;

    RequestSuccessRunnable(HttpRequestTask task, String response, HashMap<String, Object> headers) {
        this.task = task;
        this.response = response;
        this.headers = headers;
    }

    @Override
    public void run() {
        task.callback.onSuccess(task.tag, response, headers);
    }
}
