/*
 * Validates the profile password form before any change is sent. The checks run in order: all
 * three fields filled, new and confirm equal, new longer than five characters, then the device
 * report tests. The first failure shows its own message and stops. Only when everything passes
 * does a background pre-check start.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;
import android.widget.Toast;

import unnamed.StringDecoder;
import xyz.hasnat.sweettoast.SweetToast;

class ProfilePasswordClickListener implements View.OnClickListener {
    final ShakibProfileActivity activity;

    ProfilePasswordClickListener(ShakibProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // If any of the three fields is empty, the generic error at the bottom is shown. Text is
        // not trimmed, so whitespace counts as filled.
        if (!activity.currentPassword.getText().toString().isEmpty()
                && !activity.newPassword.getText().toString().isEmpty()
                && !activity.confirmPassword.getText().toString().isEmpty()) {
            if (activity.newPassword.getText().toString()
                    .equals(activity.confirmPassword.getText().toString())) {
                // The new password must have at least six characters: five fails, six passes.
                if (5 < activity.newPassword.getText().toString()
                        .length()) {
                    // Any match in the device report shows a message instead of saving
                    String report = DeviceSecurityChecker
                            .buildDiagnosticReport(activity.getApplicationContext());
                    // The report is built once and each test reuses it. The first matching marker
                    // decides the message, so the order of these tests sets priority when several
                    // match.
                    if (report.contains(StringDecoder.decode(""))) {
                        // The literal 1 is the value of Toast.LENGTH_LONG.
                        Toast.makeText(activity.getApplicationContext(),
                                StringDecoder.decode(""), 1).show();
                        return;
                    }

                    if (report.contains(StringDecoder.decode(""))) {
                        Toast.makeText(activity.getApplicationContext(),
                                StringDecoder.decode(""), 1).show();
                        return;
                    }

                    // Any of these three markers gives the same message.
                    if (report.contains(StringDecoder.decode(""))
                            || report.contains(StringDecoder.decode(""))
                            || report.contains(StringDecoder.decode(""))) {
                        Toast.makeText(activity.getApplicationContext(),
                                StringDecoder.decode(""), 1).show();
                        return;
                    }

                    if (report.contains(StringDecoder.decode(""))) {
                        Toast.makeText(activity.getApplicationContext(),
                                StringDecoder.decode(""), 1).show();
                        return;
                    }

                    if (report.contains(StringDecoder.decode(""))) {
                        Toast.makeText(activity.getApplicationContext(),
                                StringDecoder.decode(""), 1).show();
                        return;
                    }

                    // The pre-check runs off the UI thread. Its outcome comes back through
                    // runOnUiThread in either the result runnable or the error runnable.
                    Thread thread = new Thread(new ProfilePasswordNetworkRunnable(this));
                    thread.start();
                } else {
                    SweetToast.error(activity.getApplicationContext(),
                            StringDecoder.decode(""));
                }
            } else {
                SweetToast.error(activity.getApplicationContext(),
                        StringDecoder.decode(""));
            }
        } else {
            SweetToast.error(activity.getApplicationContext(), StringDecoder.decode(""));
        }

    }
}
