/*
 * Carries the full HashMap<String, Object> type so DataSnapshot.getValue can build a map for
 * UploadChildListener's child-changed events.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class UploadChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final UploadChildListener owner;
    UploadChangedType(UploadChildListener owner) {
        this.owner = owner;
    }
}
