/*
 * Another pass-through to DeviceSecurityChecker.buildDiagnosticReport for the given context.
 */
package com.quavaza.powerbyzerocode;

import android.content.Context;

class DeviceInfo {

    static String read(Context context) {
        return DeviceSecurityChecker.buildDiagnosticReport(context);
    }
}
