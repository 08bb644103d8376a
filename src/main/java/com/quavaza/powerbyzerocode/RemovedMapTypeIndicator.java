package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemovedMapTypeIndicator extends GenericTypeIndicator<HashMap<String,Object>> {

    final HomeChildListener listener;

    RemovedMapTypeIndicator(HomeChildListener listener) {
        this.listener = listener;
    }
}
