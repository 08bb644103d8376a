package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ValueMapIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final DatabaseListener listener;

    ValueMapIndicator(DatabaseListener listener) {
        this.listener = listener;
    }
}
