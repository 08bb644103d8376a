/*
 * Type token that lets Firebase's getValue return a HashMap<String, Object> for removed children,
 * keeping the generic type that erasure drops.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemovedValueType extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChildEventWatcher listener;

    RemovedValueType(ChildEventWatcher childEventWatcher) {
        listener = childEventWatcher;
    }
}
