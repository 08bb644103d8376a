/*
 * Firebase type token for reading a changed child's snapshot as a String-to-Object HashMap;
 * subclassing keeps the generic type available at runtime.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChangedChildType extends GenericTypeIndicator<HashMap<String, Object>> {
    final LoginChildListener listener;

    ChangedChildType(LoginChildListener childListener) {
        this.listener = childListener;
    }
}
