/*
 * Validates the signup form on click and, when every check passes, starts SubmitFetchRunnable on a
 * background thread. The checks run in a fixed order, and the first failure shows its own message
 * through ToastUtil. First all six fields must be non-empty. Then the password must be longer than
 * three characters, the phone must be 11 characters with a required prefix, and the trimmed code
 * must be longer than five. Finally a CarrierInfo report is searched for several strings, and any
 * match shows a long toast instead of submitting.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;
import android.widget.Toast;

import unnamed.StringDecoder;

class SignupSubmitListener implements View.OnClickListener {
    final ShakibSignupActivity activity;

    SignupSubmitListener(ShakibSignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Fields are checked without trimming, so a value of only spaces counts as filled.
        if (!activity.nameText.getText().toString().isEmpty() &&
                !activity.emailText.getText().toString().isEmpty() &&
                !activity.passwordText.getText().toString().isEmpty() &&
                !activity.confirmText.getText().toString().isEmpty() &&
                !activity.phoneText.getText().toString().isEmpty() &&
                !activity.codeText.getText().toString().isEmpty()) {
            // The password needs at least 4 characters: "abc" (3) is rejected and "abcd" (4)
            // passes.
            if (3 < activity.passwordText.getText().toString().length()) {
                // The phone must be exactly 11 characters and start with the decoded prefix. A
                // number of 10 or 12 characters fails whatever its prefix.
                if (activity.phoneText.getText().toString().length() == 11 &&
                        activity.phoneText.getText().toString().startsWith(StringDecoder.decode(""))) {
                    // The code is trimmed before measuring, so "  12345 " trims to 5 characters
                    // and fails, while "123456" passes.
                    if (5 < activity.codeText.getText().toString().trim().length()) {
                        String carrier = CarrierInfo.buildDiagnosticReport(activity.getApplicationContext());
                        // The strings are tested top to bottom and the first match picks the
                        // message. The submission starts only when none of them match.
                        if (carrier.contains(StringDecoder.decode(""))) {
                            Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
                        } else if (carrier.contains(StringDecoder.decode(""))) {
                            Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
                        } else if (carrier.contains(StringDecoder.decode("")) || carrier.contains(StringDecoder.decode("")) || carrier.contains(StringDecoder.decode(""))) {
                            Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
                        } else if (carrier.contains(StringDecoder.decode(""))) {
                            Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
                        } else if (carrier.contains(StringDecoder.decode(""))) {
                            Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
                        } else {
                            // The runnable receives this listener and can reach the form through
                            // its activity field.
                            new Thread(new SubmitFetchRunnable(this)).start();
                        }
                    } else {
                        ToastUtil.show(activity.getApplicationContext(), StringDecoder.decode(""));
                    }
                } else {
                    ToastUtil.show(activity.getApplicationContext(), StringDecoder.decode(""));
                }
            } else {
                ToastUtil.show(activity.getApplicationContext(), StringDecoder.decode(""));
            }
        } else {
            ToastUtil.show(activity.getApplicationContext(), StringDecoder.decode(""));
        }
    }
}
