/*
 * Supplies the map type that onChildRemoved passes to DataSnapshot.getValue, so the removed
 * child's fields are read as a HashMap with String keys.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemovedSnapshotType extends GenericTypeIndicator<HashMap<String, Object>> {
    final PaymentDataListener outer;
    RemovedSnapshotType(PaymentDataListener outer) {
        this.outer = outer;
    }
}
