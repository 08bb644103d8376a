/*
 * Click handler that runs a device diagnostic check before any network access. It first shows a
 * short message, then looks in the report for several decoded markers in a fixed order. It shows a
 * long toast for the first marker found. Only when no marker is present does it start
 * NetworkFetchTask on a new thread.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;
import android.widget.Toast;

import unnamed.StringDecoder;

class NetworkCheckListener implements View.OnClickListener {
    final ItemListAdapter owner;
    NetworkCheckListener(ItemListAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public void onClick(View view) {
        ToastHelper.showMessage(owner.activity.getApplicationContext(), StringDecoder.decode(""));
        String report = DeviceSecurityChecker.buildDiagnosticReport(owner.activity.getApplicationContext());
        // Branch order decides the outcome: a report holding several markers gets only the message
        // of the earliest matching branch.
        if (report.contains(StringDecoder.decode(""))) {
            Toast.makeText(owner.activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
        } else if (report.contains(StringDecoder.decode(""))) {
            Toast.makeText(owner.activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
        } else if (report.contains(StringDecoder.decode("")) || report.contains(StringDecoder.decode("")) || report.contains(StringDecoder.decode(""))) {
            Toast.makeText(owner.activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
        } else if (report.contains(StringDecoder.decode(""))) {
            Toast.makeText(owner.activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
        } else if (report.contains(StringDecoder.decode(""))) {
            Toast.makeText(owner.activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
        } else {
            // Network work runs off the UI thread, and NetworkFetchTask sends its outcome back
            // through runOnUiThread.
            new Thread(new NetworkFetchTask(this)).start();
        }
    }
}
