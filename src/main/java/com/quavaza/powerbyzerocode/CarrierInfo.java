package com.quavaza.powerbyzerocode;

import android.content.Context;

class CarrierInfo {

    static String buildDiagnosticReport(Context context) {
        return DeviceSecurityChecker.buildDiagnosticReport(context);
    }

    static String getNetworkType(Context context) {
        return DeviceSecurityChecker.buildDiagnosticReport(context);
    }

    static String getCarrierName(Context context) {
        return DeviceSecurityChecker.buildDiagnosticReport(context);
    }
}
