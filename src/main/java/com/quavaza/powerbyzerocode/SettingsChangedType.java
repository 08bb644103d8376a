/*
 * Carries the full HashMap<String, Object> type so DataSnapshot.getValue can build a map for
 * SettingsChildListener's child-changed events.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SettingsChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final SettingsChildListener owner;
    SettingsChangedType(SettingsChildListener owner) {
        this.owner = owner;
    }
}
