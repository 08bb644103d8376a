package com.quavaza.powerbyzerocode;

import android.app.Activity;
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
        Activity ctx = owner.activity;
        String prefix = StringDecoder.decode("");
        String err = error.toString();
        String combined = new StringBuilder(prefix).append(err).toString();
        Toast.makeText(ctx, combined, Toast.LENGTH_SHORT).show();
        owner.activity.progressDialog.dismiss();
    }
}
