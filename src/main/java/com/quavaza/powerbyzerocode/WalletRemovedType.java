/*
 * Carries the full HashMap<String, Object> type so DataSnapshot.getValue can build a map for
 * WalletChildListener's child-removed events.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class WalletRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final WalletChildListener owner;
    WalletRemovedType(WalletChildListener owner) {
        this.owner = owner;
    }
}
