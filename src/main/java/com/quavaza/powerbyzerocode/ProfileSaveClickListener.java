/*
 * Validates the profile form when save is clicked and starts ProfileFetchRunnable on a new thread
 * only if every check passes. Name, email and phone must be non-empty, and the phone must be
 * exactly 11 characters long and start with a StringDecoder prefix. A report from
 * DeviceSecurityChecker is then scanned for several markers.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;
import android.widget.Toast;

import unnamed.StringDecoder;

import xyz.hasnat.sweettoast.SweetToast;

class ProfileSaveClickListener implements View.OnClickListener {
    final ShakibProfileActivity activity;
    ProfileSaveClickListener(ShakibProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // If any of the three fields is empty, the click does nothing and shows no message; the
        // address field is not checked.
        if (!activity.nameField.getText().toString().isEmpty() && !activity.emailField.getText().toString().isEmpty() && !activity.phoneField.getText().toString().isEmpty()) {
            // Only length and prefix are tested, so any 11 characters with the right prefix pass,
            // letters included.
            if (activity.phoneField.getText().toString().length() == 11 && activity.phoneField.getText().toString().startsWith(StringDecoder.decode(""))) {
                String secReport = DeviceSecurityChecker.buildDiagnosticReport(activity.getApplicationContext());
                // Each detected condition shows its own message; only a clean report starts the request
                if (secReport.contains(StringDecoder.decode(""))) {
                    Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
                } else if (secReport.contains(StringDecoder.decode(""))) {
                    Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
                } else if (secReport.contains(StringDecoder.decode("")) || secReport.contains(StringDecoder.decode("")) || secReport.contains(StringDecoder.decode(""))) {
                    Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
                } else if (secReport.contains(StringDecoder.decode(""))) {
                    Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
                } else if (secReport.contains(StringDecoder.decode(""))) {
                    Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
                } else {
                    // The thread is not tracked, so each click that passes every check starts its
                    // own request.
                    new Thread(new ProfileFetchRunnable(this)).start();
                }
            } else {
                // Shown only when the phone fails the length or prefix test.
                SweetToast.error(activity.getApplicationContext(), StringDecoder.decode(""));
            }
        }
    }
}
