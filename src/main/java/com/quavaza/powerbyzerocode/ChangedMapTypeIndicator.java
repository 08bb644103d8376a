/*
 * Holds the HashMap<String,Object> type for Firebase getValue in onChildChanged, since subclassing
 * GenericTypeIndicator keeps generic arguments at runtime.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChangedMapTypeIndicator extends GenericTypeIndicator<HashMap<String,Object>>{

    final HomeChildListener listener;

    ChangedMapTypeIndicator(HomeChildListener listener) {
        this.listener = listener;
    }
}
