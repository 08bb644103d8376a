/*
 * Runs on the UI thread when the referral pre-check fails and shows a short toast of a fixed
 * prefix followed by the exception's text.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class ReferralFetchErrorToast implements Runnable {
    final ReferralFetchTask task;
    private final Exception error;

    ReferralFetchErrorToast(ReferralFetchTask task, Exception error) {
        this.task = task;
        this.error = error;
    }

    @Override
    public void run() {
        Toast.makeText(task.activity, new StringBuilder(StringDecoder.decode("")).append(error.toString()).toString(), Toast.LENGTH_SHORT).show();
    }
}
