/*
 * Subclass of GenericTypeIndicator so a Firebase snapshot can be read as a String-to-Object
 * HashMap with its generic type kept.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class JoinffSnapshotType extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChildEventHandler owner;

    JoinffSnapshotType(ChildEventHandler owner) {
        this.owner = owner;
    }
}
