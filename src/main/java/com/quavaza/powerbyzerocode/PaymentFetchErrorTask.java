/*
 * Runs on the UI thread after the payment fetch fails and shows a short toast made of a fixed
 * prefix and the exception's text, using the activity reached through the fetch task's click
 * listener.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class PaymentFetchErrorTask implements Runnable {
    private final Exception error;
    final PaymentFetchTask parent;

    PaymentFetchErrorTask(PaymentFetchTask parent, Exception error) { this.parent = parent; this.error = error; }

    @Override
    public void run() {
        Toast.makeText(parent.host.activity, new StringBuilder(StringDecoder.decode("")).append(error.toString()).toString(), Toast.LENGTH_SHORT).show();
    }
}
