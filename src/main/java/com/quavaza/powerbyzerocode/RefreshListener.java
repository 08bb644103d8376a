/*
 * Handles a pull-to-refresh on the game screen. It builds the device diagnostic report, and if the
 * report holds any of several fixed markers it shows a long toast for the first marker matched and
 * stops. Only when nothing matches does it start the refresh fetch on a new thread.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import unnamed.StringDecoder;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ShakibFreefireActivity activity;

    RefreshListener(ShakibFreefireActivity home) {
        activity = home;
    }

    @Override
    public void onRefresh() {
        String diagnosticResult = DeviceSecurityChecker.buildDiagnosticReport(activity.getApplicationContext());
        // The tests sit in an else-if chain in a fixed order, so when several markers appear only
        // the first one's message shows.
        if (diagnosticResult.contains(StringDecoder.decode(""))) {
            Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
        } else if (diagnosticResult.contains(StringDecoder.decode(""))) {
            Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
        } else if (diagnosticResult.contains(StringDecoder.decode("")) || diagnosticResult.contains(StringDecoder.decode("")) || diagnosticResult.contains(StringDecoder.decode(""))) {
            Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
        } else if (diagnosticResult.contains(StringDecoder.decode(""))) {
            Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
        } else if (diagnosticResult.contains(StringDecoder.decode(""))) {
            Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
        } else {
            new Thread(new FreefireRefreshFetchRunnable(this)).start();
        }
    }
}
