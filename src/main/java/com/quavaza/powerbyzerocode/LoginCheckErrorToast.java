/*
 * Shows a short toast on the login activity made of a fixed prefix and the exception's toString.
 * LoginCheckFetchTask posts it to the UI thread when its fetch fails.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

class LoginCheckErrorToast implements Runnable {
    final LoginCheckFetchTask fetchTask;
    private final Exception error;

    LoginCheckErrorToast(LoginCheckFetchTask task, Exception exception) {
        this.fetchTask = task;
        this.error = exception;
    }

    @Override
    public void run() {
        Toast.makeText(
                fetchTask.clickListener.loginActivity,
                new StringBuilder(unnamed.StringDecoder.decode("")).append(error.toString()).toString(),
                Toast.LENGTH_SHORT).show();
    }

}
