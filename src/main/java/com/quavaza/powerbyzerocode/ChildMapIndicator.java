package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildMapIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final DatabaseListener listener;

    ChildMapIndicator(DatabaseListener listener) {
        this.listener = listener;
    }
}
