/*
 * Carries the full HashMap<String, Object> type so DataSnapshot.getValue can build a map for
 * WalletChildListener's child-added events.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class WalletAddedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final WalletChildListener owner;
    WalletAddedType(WalletChildListener owner) {
        this.owner = owner;
    }
}
