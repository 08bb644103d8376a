/*
 * Subclass of GenericTypeIndicator that pins HashMap<String, Object>, so a removed child snapshot
 * reads back as a map.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final UserDataChildListener owner;
    ChildRemovedType(UserDataChildListener owner) { this.owner = owner; }
}
