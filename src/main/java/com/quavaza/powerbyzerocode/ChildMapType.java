/*
 * Type indicator that lets ProfileChildListener read an added Firebase child snapshot as a HashMap
 * of String to Object.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildMapType extends GenericTypeIndicator<HashMap<String, Object>> {
    final ProfileChildListener owner;

    ChildMapType(ProfileChildListener owner) {
        this.owner = owner;
    }
}
