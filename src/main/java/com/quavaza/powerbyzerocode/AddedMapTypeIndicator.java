/*
 * Holds the HashMap<String,Object> type for Firebase getValue in onChildAdded, since subclassing
 * GenericTypeIndicator keeps generic arguments at runtime.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AddedMapTypeIndicator extends GenericTypeIndicator<HashMap<String,Object>>{

    final HomeChildListener listener;

    AddedMapTypeIndicator(HomeChildListener listener) {
        this.listener = listener;
    }
}
