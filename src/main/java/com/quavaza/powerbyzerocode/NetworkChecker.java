package com.quavaza.powerbyzerocode;

import android.content.Context;

class NetworkChecker {

    static boolean isRestricted(Context context) {
        return NetworkUtils.isVpnActive(context);
    }
}
