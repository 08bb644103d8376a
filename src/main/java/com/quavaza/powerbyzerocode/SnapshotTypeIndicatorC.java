package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SnapshotTypeIndicatorC extends GenericTypeIndicator<HashMap<String, Object>> {
    final PaymentChildListener parent;

    SnapshotTypeIndicatorC(PaymentChildListener parent) { this.parent = parent; }
}
