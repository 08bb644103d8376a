package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChangedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    private final BalanceChildListener listener;

    ChangedTypeIndicator(BalanceChildListener listener) {
        this.listener = listener;
    }
}
