/*
 * Gives Firebase's GenericTypeIndicator the HashMap<String, Object> type for reading snapshot
 * values, and keeps a MinimumChildListener reference.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemovedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    private final MinimumChildListener listener;

    RemovedTypeIndicator(MinimumChildListener listener) {
        this.listener = listener;
    }
}
