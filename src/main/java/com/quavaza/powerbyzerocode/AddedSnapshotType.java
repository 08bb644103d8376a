/*
 * Supplies the map type that onChildAdded passes to DataSnapshot.getValue, so each added child's
 * fields come back as a HashMap with String keys.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AddedSnapshotType extends GenericTypeIndicator<HashMap<String, Object>> {
    final PaymentDataListener outer;
    AddedSnapshotType(PaymentDataListener outer) {
        this.outer = outer;
    }
}
