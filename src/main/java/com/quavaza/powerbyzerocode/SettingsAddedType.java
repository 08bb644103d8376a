/*
 * Carries the full HashMap<String, Object> type so DataSnapshot.getValue can build a map for
 * SettingsChildListener's child-added events.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SettingsAddedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final SettingsChildListener owner;
    SettingsAddedType(SettingsChildListener owner) {
        this.owner = owner;
    }
}
