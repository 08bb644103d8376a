package com.quavaza.powerbyzerocode;

import android.content.Context;
import android.widget.Toast;

import unnamed.StringDecoder;

class RefreshFetchErrorTask implements Runnable {
   private final Exception error;
   final ProgressFetchTask owner;
    RefreshFetchErrorTask(ProgressFetchTask loader, Exception exception) {
        owner = loader;
        error = exception;
    }

    @Override
    public void run() {
        Context ctx = owner.owner.activity;
        String prefix = StringDecoder.decode("");
        String message = error.toString();
        StringBuilder sb = new StringBuilder(prefix).append(message);
        String combined = sb.toString();
        Toast.makeText(ctx, combined, Toast.LENGTH_SHORT).show();
        owner.owner.activity.progressDialog.dismiss();
    }
}
