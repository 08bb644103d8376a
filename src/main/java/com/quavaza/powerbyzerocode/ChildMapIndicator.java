package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildMapIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final MainChildEventListener listener;

    ChildMapIndicator(MainChildEventListener listener) {
        this.listener = listener;
    }
}
