/*
 * Subclass of GenericTypeIndicator that pins HashMap<String, Object>, so a changed child snapshot
 * reads back as a map.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final UserDataChildListener owner;
    ChildChangedType(UserDataChildListener owner) { this.owner = owner; }
}
