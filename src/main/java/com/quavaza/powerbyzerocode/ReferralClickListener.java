/*
 * Handles a tap on a row's status label. When the label shows one decoded trigger text, it builds
 * a device diagnostic report and shows a warning toast for the first marker found in that report.
 * If no marker matches, it starts a background VerificationTask for this row. The checks are
 * nested, so at most one toast appears, and the network work stays off the UI thread.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import unnamed.StringDecoder;

class ReferralClickListener implements View.OnClickListener {
    final ReferralListAdapter adapter;
    private final TextView view;
    private final int position;

    ReferralClickListener(ReferralListAdapter adapter, TextView view, int position) {
        this.adapter = adapter;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Taps act only when the label equals the decoded trigger text. Any other text, such as a
        // label that VerificationResultHandler has changed, makes the tap do nothing.
        if (view.getText().toString().equals(StringDecoder.decode(""))) {
            // The report text is searched below for marker substrings, in a fixed order of
            // priority.
            String run = DeviceSecurityChecker.buildDiagnosticReport(adapter.activity.getApplicationContext());

            if (run.contains(StringDecoder.decode(""))) {
                Toast.makeText(adapter.activity.getApplicationContext(),StringDecoder.decode(""),Toast.LENGTH_LONG).show();
            } else {
                if (run.contains(StringDecoder.decode(""))) {
                    Toast.makeText(adapter.activity.getApplicationContext(),StringDecoder.decode(""),Toast.LENGTH_LONG).show();
                } else {
                    // Any of these three markers leads to the same toast.
                    if (run.contains(StringDecoder.decode("")) || run.contains(StringDecoder.decode("")) || run.contains(StringDecoder.decode(""))) {
                        Toast.makeText(adapter.activity.getApplicationContext(),StringDecoder.decode(""),Toast.LENGTH_LONG).show();
                    } else {
                        if (run.contains(StringDecoder.decode(""))) {
                            Toast.makeText(adapter.activity.getApplicationContext(),StringDecoder.decode(""),Toast.LENGTH_LONG).show();
                        } else {
                            if (run.contains(StringDecoder.decode(""))) {
                                Toast.makeText(adapter.activity.getApplicationContext(),StringDecoder.decode(""),Toast.LENGTH_LONG).show();
                            } else {
                                // This is reached only when no marker matched. The thread carries
                                // the row position and label so that the result can update this
                                // row later.
                                Thread t = new Thread(new VerificationTask(this,position,view));
                                t.start();
                            }
                        }
                    }
                }
            }
        }
    }
}
