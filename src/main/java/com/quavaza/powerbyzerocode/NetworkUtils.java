/*
 * Connectivity helper whose four public checks return the same VPN test.
 */
package com.quavaza.powerbyzerocode;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/* One check under the names its callers use: true when the connection is blocked for requests (a VPN is active) */

class NetworkUtils {

    /**
     * Reads the capabilities of every network known to ConnectivityManager. A network with no
     * capabilities, such as one disconnecting meanwhile, is skipped. The loop returns true at the
     * first network with VPN transport, and false if none has it, including when there are no
     * networks.
     */
    static boolean isVpnActive(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (Network network : manager.getAllNetworks()) {
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
            if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                return true;
            }
        }
        return false;
    }

    /**
     * check, isActive, isBlocked and isRestricted all delegate to isVpnActive, so a change there
     * changes all four.
     */
    static boolean check(Context context) {
        return isVpnActive(context);
    }

    static boolean isActive(Context context) {
        return isVpnActive(context);
    }

    static boolean isBlocked(Context context) {
        return isVpnActive(context);
    }

    static boolean isRestricted(Context context) {
        return isVpnActive(context);
    }
}
