package com.quavaza.powerbyzerocode;

import android.content.Context;

class NetworkChecker {

    static boolean isOnline(Context context) {
        return NetworkUtils.isVpnActive(context);
    }

    static boolean isRestricted(Context context) {
        return NetworkUtils.isVpnActive(context);
    }
}
