/*
 * Runs on the UI thread with a body fetched by UrlFetchTask and checks it for a decoded marker. If
 * the marker is present and NetworkUtils.isBlocked is false, it schedules a new RefreshTimerTask
 * on the activity's timer with a 123 millisecond delay. If the marker is absent it shows the body
 * as a toast.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class RetryResultRunnable implements Runnable {
    final UrlFetchTask owner;
    private final StringBuilder response;

    RetryResultRunnable(UrlFetchTask parent, StringBuilder resp) {
        this.owner = parent;
        this.response = resp;
    }

    @Override
    public void run() {
        if (this.response.toString().contains(StringDecoder.decode(""))) {
            if (NetworkUtils.isBlocked(owner.activity.getApplicationContext())) {
                ToastHelper.show(owner.activity.getApplicationContext(), StringDecoder.decode(""));
                return;
            }

            // A new task object is created on each run and stored in refreshTask, replacing the
            // previous reference.
            owner.activity.refreshTask = new RefreshTimerTask(this);
            owner.activity.timer.schedule(owner.activity.refreshTask, 123L);
        } else {
            // Without the marker, the raw response text becomes the toast message.
            Toast.makeText(this.owner.activity, this.response.toString(), Toast.LENGTH_SHORT).show();
        }

    }
}
