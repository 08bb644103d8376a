package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SnapshotTypeIndicatorB extends GenericTypeIndicator<HashMap<String, Object>> {
    final PaymentChildListener parent;

    SnapshotTypeIndicatorB(PaymentChildListener parent) { this.parent = parent; }
}
