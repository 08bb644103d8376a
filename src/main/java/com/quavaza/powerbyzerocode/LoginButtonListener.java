/*
 * Handles the login button: it requests permissions, checks that email and password are filled and
 * that the device is connected, then builds a device diagnostic report. A report containing any of
 * several decoded markers gets a long toast and no login. Only a report with none of them starts
 * LoginCheckFetchTask on a new thread.
 */
package com.quavaza.powerbyzerocode;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

class LoginButtonListener implements View.OnClickListener {
    final ShakibLoginActivity loginActivity;

    LoginButtonListener(ShakibLoginActivity activity) {
        this.loginActivity = activity;
    }

    @Override
    public void onClick(View view) {
        loginActivity.requestPermissions();
        String emailInput = loginActivity.emailInput.getText().toString();
        String passwordInput = loginActivity.passwordInput.getText().toString();
        // Fields are not trimmed, so a field holding only spaces passes this check.
        if (emailInput.isEmpty() || passwordInput.isEmpty()) {
            ToastHelper.showMessage(loginActivity.getApplicationContext(), unnamed.StringDecoder.decode(""));
            return;
        }
        // When offline the method returns here with no toast of its own.
        if (!ToastHelper.isConnected(loginActivity.getApplicationContext())) {
            return;
        }
        // Every branch that reaches the toast assigns context, which satisfies Java's
        // definite-assignment rule.
        Context context;
        String diagnosticResult = DeviceSecurityChecker.buildDiagnosticReport(loginActivity.getApplicationContext());
        String text = "";

        // Any flagged entry in the device report blocks the login with a message
        if (diagnosticResult.contains(unnamed.StringDecoder.decode(""))) {
            text = unnamed.StringDecoder.decode("");
            context = loginActivity.getApplicationContext();
        } else if (diagnosticResult.contains(unnamed.StringDecoder.decode(""))) {
            text = unnamed.StringDecoder.decode("");
            context = loginActivity.getApplicationContext();
        } else if (diagnosticResult.contains(unnamed.StringDecoder.decode(""))
                || diagnosticResult.contains(unnamed.StringDecoder.decode(""))
                || diagnosticResult.contains(unnamed.StringDecoder.decode(""))) {
            text = unnamed.StringDecoder.decode("");
            context = loginActivity.getApplicationContext();
        } else if (diagnosticResult.contains(unnamed.StringDecoder.decode(""))) {
            text = unnamed.StringDecoder.decode("");
            context = loginActivity.getApplicationContext();
        } else if (diagnosticResult.contains(unnamed.StringDecoder.decode(""))) {
            text = unnamed.StringDecoder.decode("");
            context = loginActivity.getApplicationContext();
        } else {
            // The check runs on its own thread so the UI thread is not blocked by it.
            new Thread(new LoginCheckFetchTask(this)).start();
            // Returning here skips the toast below, which only blocked logins reach.
            return;
        }
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        toast.show();
    }

}
