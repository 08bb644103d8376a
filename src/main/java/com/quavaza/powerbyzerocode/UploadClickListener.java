/*
 * Upload button handler. It refuses when no image has been picked, then builds a device diagnostic
 * report and shows a long toast for the first marker found in it. Only a report that contains none
 * of the markers starts the background fetch.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;
import android.widget.Toast;

import unnamed.StringDecoder;

class UploadClickListener implements View.OnClickListener {

    final ShakibUploadActivity activity;

    UploadClickListener(ShakibUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // imagePath must be non-null here; an empty path means no image has been chosen yet.
        if (this.activity.imagePath.isEmpty()) {
            ToastHelper.show(this.activity.getApplicationContext(), StringDecoder.decode(""));
            return;
        }
        String analyzeDevice = DeviceSecurityChecker.buildDiagnosticReport(this.activity.getApplicationContext());
        // Checks run in order and stop at the first match, so a report with several markers shows
        // only one message; the value 1 is Toast.LENGTH_LONG.
        if (analyzeDevice.contains(StringDecoder.decode(""))) {
            Toast.makeText(this.activity.getApplicationContext(), StringDecoder.decode(""), 1).show();
        } else if (analyzeDevice.contains(StringDecoder.decode(""))) {
            Toast.makeText(this.activity.getApplicationContext(), StringDecoder.decode(""), 1).show();
        } else if (analyzeDevice.contains(StringDecoder.decode("")) || analyzeDevice.contains(StringDecoder.decode("")) || analyzeDevice.contains(StringDecoder.decode(""))) {
            Toast.makeText(this.activity.getApplicationContext(), StringDecoder.decode(""), 1).show();
        } else if (analyzeDevice.contains(StringDecoder.decode(""))) {
            Toast.makeText(this.activity.getApplicationContext(), StringDecoder.decode(""), 1).show();
        } else if (analyzeDevice.contains(StringDecoder.decode(""))) {
            Toast.makeText(this.activity.getApplicationContext(), StringDecoder.decode(""), 1).show();
        } else {
            new Thread(new UploadFetchTask(this)).start();
        }
    }
}
