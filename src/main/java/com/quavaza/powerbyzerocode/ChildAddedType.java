/*
 * Subclass of Firebase's GenericTypeIndicator that pins HashMap<String, Object>, so an added child
 * snapshot reads as a map.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildAddedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final UserDataChildListener owner;
    ChildAddedType(UserDataChildListener owner) { this.owner = owner; }
}
