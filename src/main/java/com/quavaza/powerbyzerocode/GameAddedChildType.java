/*
 * Firebase type token for reading an added game child as a String-to-Object HashMap; subclassing
 * keeps the generic type available at runtime.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class GameAddedChildType extends GenericTypeIndicator<HashMap<String, Object>> {
    final GameChildListener listener;

    GameAddedChildType(GameChildListener childListener) {
        this.listener = childListener;
    }
}
