/*
 * Type indicator that lets ProfileChildListener read a changed Firebase child snapshot as a
 * HashMap of String to Object.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChangedMapType extends GenericTypeIndicator<HashMap<String, Object>> {
    final ProfileChildListener owner;

    ChangedMapType(ProfileChildListener owner) {
        this.owner = owner;
    }
}
