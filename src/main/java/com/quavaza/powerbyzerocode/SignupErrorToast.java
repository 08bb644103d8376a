/*
 * Runnable that shows a short toast made of a decoded prefix and the exception's text; it reaches
 * the signup activity through the submit runnable's submitter.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class SignupErrorToast implements Runnable {

    private final Exception error;
    final SubmitFetchRunnable owner;

    SignupErrorToast(SubmitFetchRunnable owner, Exception error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        Toast.makeText(this.owner.submitter.activity, new StringBuilder(StringDecoder.decode("")).append(this.error.toString()).toString(), Toast.LENGTH_SHORT).show();
    }
}
