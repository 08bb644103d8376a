package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AddedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    private final BalanceChildListener listener;

    AddedTypeIndicator(BalanceChildListener listener) {
        this.listener = listener;
    }
}
