package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SnapshotTypeIndicatorA extends GenericTypeIndicator<HashMap<String, Object>> {
    final PaymentChildListener parent;

    SnapshotTypeIndicatorA(PaymentChildListener parent) { this.parent = parent; }
}
