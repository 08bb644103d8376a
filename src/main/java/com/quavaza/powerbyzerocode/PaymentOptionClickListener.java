package com.quavaza.powerbyzerocode;

import android.view.View;
import android.widget.Toast;

import unnamed.StringDecoder;

class PaymentOptionClickListener implements View.OnClickListener {
    final ShakibPaymentActivity activity;

    PaymentOptionClickListener(ShakibPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String report = DeviceSecurityChecker.buildDiagnosticReport(activity.getApplicationContext());
        if (report.contains(StringDecoder.decode(""))) {
            Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
        } else if (report.contains(StringDecoder.decode(""))) {
            Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
        } else if (report.contains(StringDecoder.decode("")) || report.contains(StringDecoder.decode("")) || report.contains(StringDecoder.decode(""))) {
            Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
        } else if (report.contains(StringDecoder.decode(""))) {
            Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
        } else if (report.contains(StringDecoder.decode(""))) {
            Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
        } else {
            new Thread(new PaymentFragmentHolder(this)).start();
        }
    }
}
