package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ListenerMapIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final MainChildEventListener listener;

    ListenerMapIndicator(MainChildEventListener listener) {
        this.listener = listener;
    }
}
