/*
 * Firebase type token for reading a removed child as a String-to-Object HashMap; subclassing keeps
 * the generic type available at runtime.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemovedChildType extends GenericTypeIndicator<HashMap<String, Object>> {
    final LoginChildListener listener;

    RemovedChildType(LoginChildListener childListener) {
        this.listener = childListener;
    }
}
