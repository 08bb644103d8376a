/*
 * Carries the full HashMap<String, Object> type so DataSnapshot.getValue can build a map for
 * SettingsChildListener's child-removed events.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SettingsRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final SettingsChildListener owner;
    SettingsRemovedType(SettingsChildListener owner) {
        this.owner = owner;
    }
}
