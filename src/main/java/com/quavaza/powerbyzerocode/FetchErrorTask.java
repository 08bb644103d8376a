/*
 * Runs on the UI thread after HttpFetchTask throws. It shows a short toast of a fixed prefix
 * followed by the exception's toString, then dismisses the progress dialog that
 * ActionClickListener opened.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class FetchErrorTask implements Runnable {
   private final Exception error;
    final HttpFetchTask owner;
    FetchErrorTask(HttpFetchTask task, Exception exception) {
        owner = task;
        error = exception;
    }

    @Override
    public void run() {
        Toast.makeText(owner.owner.activity, new StringBuilder(StringDecoder.decode("")).append(error.toString()).toString(), Toast.LENGTH_SHORT).show();
        owner.owner.activity.progressDialog.dismiss();
    }
}
