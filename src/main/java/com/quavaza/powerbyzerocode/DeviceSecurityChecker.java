package com.quavaza.powerbyzerocode;

import android.content.Context;
import android.os.Debug;
import android.provider.Settings;
import android.widget.Toast;

import unnamed.StringDecoder;

/* A report with one flag for each risk found on the device; the gates look for the flags in it */

class DeviceSecurityChecker {

    static String buildDiagnosticReport(Context context) {
        StringBuilder report = new StringBuilder();
        if (Debug.isDebuggerConnected()) {
            report.append(StringDecoder.decode(""));
        }
        if (Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1) {
            report.append(StringDecoder.decode(""));
        }
        if (Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1) {
            report.append(StringDecoder.decode(""));
        }
        if (NetworkUtils.isVpnActive(context)) {
            report.append(StringDecoder.decode(""));
        }
        return report.toString();
    }

    /** The gate that the screens run before a fetch: on the first risk that the report shows, its long toast shows and the gate answers true. */
    static boolean blocked(Context context) {
        String report = buildDiagnosticReport(context);
        String message;
        if (report.contains(StringDecoder.decode(""))) {
            message = StringDecoder.decode("");
        } else if (report.contains(StringDecoder.decode(""))) {
            message = StringDecoder.decode("");
        } else if (report.contains(StringDecoder.decode("")) || report.contains(StringDecoder.decode("")) || report.contains(StringDecoder.decode(""))) {
            message = StringDecoder.decode("");
        } else if (report.contains(StringDecoder.decode(""))) {
            message = StringDecoder.decode("");
        } else if (report.contains(StringDecoder.decode(""))) {
            message = StringDecoder.decode("");
        } else {
            return false;
        }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        return true;
    }
}
