package com.quavaza.powerbyzerocode;

import android.content.Context;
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
        Context ctx = owner.owner.activity;
        String err = error.toString();
        String fullMessage = new StringBuilder(StringDecoder.decode("")).append(err).toString();
        Toast.makeText(ctx, fullMessage, Toast.LENGTH_SHORT).show();
        owner.owner.activity.progressDialog.dismiss();
    }
}
