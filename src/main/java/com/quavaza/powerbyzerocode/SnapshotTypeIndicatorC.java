package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SnapshotTypeIndicatorC extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChildEventListenerImpl parent;

    SnapshotTypeIndicatorC(ChildEventListenerImpl parent) { this.parent = parent; }
}
