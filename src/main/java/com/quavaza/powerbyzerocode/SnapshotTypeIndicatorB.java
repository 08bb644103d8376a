package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SnapshotTypeIndicatorB extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChildEventListenerImpl parent;

    SnapshotTypeIndicatorB(ChildEventListenerImpl parent) { this.parent = parent; }
}
