/*
 * Type indicator that lets ProfileChildListener read a removed Firebase child snapshot as a
 * HashMap of String to Object.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemovedMapType extends GenericTypeIndicator<HashMap<String, Object>> {
    final ProfileChildListener owner;

    RemovedMapType(ProfileChildListener owner) {
        this.owner = owner;
    }
}
