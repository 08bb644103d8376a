/*
 * On pull-to-refresh, builds a device diagnostic report and checks it for several decoded markers
 * in a fixed order. The first marker found picks a long toast and no fetch happens. Only when no
 * marker matches is a RefreshFetchTask started on a new thread.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import unnamed.StringDecoder;

class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ShakibHomeActivity activity;
    HomeRefreshListener(ShakibHomeActivity activity) { this.activity = activity; }

    @Override
    public void onRefresh() {
        String diagnosticReport = DeviceSecurityChecker.buildDiagnosticReport(activity.getApplicationContext() );
        String toastMessage;
        if (diagnosticReport.contains(StringDecoder.decode(""))) toastMessage = StringDecoder.decode("");
        else if (diagnosticReport.contains(StringDecoder.decode(""))) toastMessage = StringDecoder.decode("");
        else if (diagnosticReport.contains(StringDecoder.decode("")) || diagnosticReport.contains(StringDecoder.decode("")) || diagnosticReport.contains(StringDecoder.decode(""))) toastMessage = StringDecoder.decode("");
        else if (diagnosticReport.contains(StringDecoder.decode(""))) toastMessage = StringDecoder.decode("");
        else {
            if (diagnosticReport.contains(StringDecoder.decode(""))) {
                toastMessage = StringDecoder.decode("");
            } else {
                // The return skips the toast below. The background task reports its own result
                // back through the activity's UI thread.
                new Thread(new RefreshFetchTask(this)).start();
                return;
            }
        }
        Toast.makeText(activity.getApplicationContext(), toastMessage, Toast.LENGTH_LONG).show();
    }
}
