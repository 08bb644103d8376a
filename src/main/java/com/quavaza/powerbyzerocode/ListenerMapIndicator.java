package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ListenerMapIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final DatabaseListener listener;

    ListenerMapIndicator(DatabaseListener listener) {
        this.listener = listener;
    }
}
