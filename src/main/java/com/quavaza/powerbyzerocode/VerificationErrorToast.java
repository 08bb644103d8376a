/*
 * Runs on the UI thread after VerificationTask fails and shows a short toast made of a decoded
 * prefix followed by the exception's toString text.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class VerificationErrorToast implements Runnable {
    final VerificationTask task;
    private final Exception error;

    VerificationErrorToast(VerificationTask task, Exception error) {
        this.task = task;
        this.error = error;
    }

    @Override
    public void run() {
        // The activity, reached through the task, listener and adapter, serves as the toast
        // context.
        Toast.makeText(task.clickListener.adapter.activity, new StringBuilder(StringDecoder.decode("")).append(error.toString()).toString(), Toast.LENGTH_SHORT).show();
    }
}
