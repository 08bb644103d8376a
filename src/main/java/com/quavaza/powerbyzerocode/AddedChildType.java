/*
 * Firebase type token that lets a snapshot be read as a String-to-Object HashMap, keeping a
 * reference to the listener that created it.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AddedChildType extends GenericTypeIndicator<HashMap<String, Object>> {
    final LoginChildListener listener;

    AddedChildType(LoginChildListener childListener) {
        this.listener = childListener;
    }
}
