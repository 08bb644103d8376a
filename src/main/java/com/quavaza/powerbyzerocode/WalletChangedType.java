/*
 * Carries the full HashMap<String, Object> type so DataSnapshot.getValue can build a map for
 * WalletChildListener's child-changed events.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class WalletChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final WalletChildListener owner;
    WalletChangedType(WalletChildListener owner) {
        this.owner = owner;
    }
}
