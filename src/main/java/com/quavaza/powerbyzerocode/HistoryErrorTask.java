/*
 * Runs on the UI thread after HistoryFetchTask throws. It toasts a fixed prefix plus the exception
 * text, then dismisses the activity's progress dialog, so that dialog must exist before the fetch
 * starts.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class HistoryErrorTask implements Runnable {
     private final Exception error;
   final HistoryFetchTask owner;
    HistoryErrorTask(HistoryFetchTask task, Exception exception) {
        owner = task;
        error = exception;
    }

    @Override
    public void run() {
        Toast.makeText(owner.activity, new StringBuilder(StringDecoder.decode("")).append(error.toString()).toString(), Toast.LENGTH_SHORT).show();
        owner.activity.progressDialog.dismiss();
    }
}
