/*
 * Type token that lets Firebase's getValue return a HashMap<String, Object> for changed children,
 * keeping the generic type that erasure drops.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChangedValueType extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChildEventWatcher listener;

    ChangedValueType(ChildEventWatcher childEventWatcher) {
        listener = childEventWatcher;
    }
}
