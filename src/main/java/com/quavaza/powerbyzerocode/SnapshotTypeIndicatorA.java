package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SnapshotTypeIndicatorA extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChildEventListenerImpl parent;

    SnapshotTypeIndicatorA(ChildEventListenerImpl parent) { this.parent = parent; }
}
