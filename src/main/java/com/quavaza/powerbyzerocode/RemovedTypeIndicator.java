package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemovedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    private final BalanceChildListener listener;

    RemovedTypeIndicator(BalanceChildListener listener) {
        this.listener = listener;
    }
}
