/*
 * Carries the full HashMap<String, Object> type so DataSnapshot.getValue can build a map for
 * UploadChildListener's child-removed events.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class UploadRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final UploadChildListener owner;
    UploadRemovedType(UploadChildListener owner) {
        this.owner = owner;
    }
}
