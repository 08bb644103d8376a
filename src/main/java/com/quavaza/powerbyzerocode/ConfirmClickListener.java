package com.quavaza.powerbyzerocode;

import android.content.DialogInterface;
import android.widget.Toast;

import unnamed.StringDecoder;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    final SubmitClickListener submitter;

    ConfirmClickListener(SubmitClickListener submitter) {
        this.submitter = submitter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String str;
        String report = DeviceSecurityChecker.buildDiagnosticReport(submitter.activity.getApplicationContext());

        if (report.contains(StringDecoder.decode(""))) {
            str = StringDecoder.decode("");
        } else if (report.contains(StringDecoder.decode(""))) {
            str = StringDecoder.decode("");
        } else if (report.contains(StringDecoder.decode("")) || report.contains(StringDecoder.decode("")) || report.contains(StringDecoder.decode(""))) {
            str = StringDecoder.decode("");
        } else if (report.contains(StringDecoder.decode(""))) {
            str = StringDecoder.decode("");
        } else if (!report.contains(StringDecoder.decode(""))) {
            new Thread(new HttpRequestRunnable(this)).start();
            return;
        } else {
            str = StringDecoder.decode("");
        }
        Toast.makeText(submitter.activity.getApplicationContext(), str, 1).show();
    }
}
