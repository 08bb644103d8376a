/*
 * Passes straight through to DeviceSecurityChecker's device risk report.
 */
package com.quavaza.powerbyzerocode;

import android.content.Context;

class CarrierInfo {

    static String buildDiagnosticReport(Context context) {
        return DeviceSecurityChecker.buildDiagnosticReport(context);
    }
}
