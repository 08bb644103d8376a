/*
 * Supplies the map type that onChildChanged passes to DataSnapshot.getValue, so each changed
 * child's fields come back as a HashMap with String keys.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChangedSnapshotType extends GenericTypeIndicator<HashMap<String, Object>> {
    final PaymentDataListener outer;
    ChangedSnapshotType(PaymentDataListener outer) {
        this.outer = outer;
    }
}
