/*
 * Runs on the UI thread when the pull-to-refresh fetch fails. It shows a short toast of a fixed
 * prefix plus the exception text, then dismisses the activity's progress dialog so the screen is
 * not left waiting.
 */
package com.quavaza.powerbyzerocode;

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
        Toast.makeText(owner.owner.activity, new StringBuilder(StringDecoder.decode("")).append(error.toString()).toString(), Toast.LENGTH_SHORT).show();
        owner.owner.activity.progressDialog.dismiss();
    }
}
