/*
 * Handles pull-to-refresh on the first list. It builds a device diagnostic report, and if the
 * report contains any of several markers it shows the matching long toast and fetches nothing.
 * Only when none match does it start LudoListOneFetchRunnable on a new thread. That runnable's
 * result and error runnables reach the activity through this listener.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import unnamed.StringDecoder;

class LudoListOneRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ShakibLudoActivity activity;

    LudoListOneRefreshListener(ShakibLudoActivity act) {
        activity = act;
    }

    @Override
    public void onRefresh() {
        // A matching entry in the device report shows a message; otherwise the fetch starts
        String diag = DeviceSecurityChecker.buildDiagnosticReport(activity.getApplicationContext());
        // The checks run in order and stop at the first match, so when several markers are present
        // only the earliest branch's message appears.
        if (diag.contains(StringDecoder.decode(""))) {
            Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
        } else if (diag.contains(StringDecoder.decode(""))) {
            Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
        } else if (diag.contains(StringDecoder.decode("")) || diag.contains(StringDecoder.decode("")) || diag.contains(StringDecoder.decode(""))) {
            Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
        } else if (diag.contains(StringDecoder.decode(""))) {
            Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
        } else if (diag.contains(StringDecoder.decode(""))) {
            Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
        } else {
            // A new plain thread is started on each refresh that passes all the checks; this
            // method does not call setRefreshing.
            new Thread(new LudoListOneFetchRunnable(this)).start();
        }
    }
}
