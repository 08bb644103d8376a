package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ValueMapIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final MainChildEventListener listener;

    ValueMapIndicator(MainChildEventListener listener) {
        this.listener = listener;
    }
}
