/*
 * Subclasses Gson's TypeToken so that the full HashMap<String, Object> type survives erasure when
 * profile JSON is parsed; the owner field is not read.
 */
package com.quavaza.powerbyzerocode;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ProfileMapTypeToken extends TypeToken<HashMap<String, Object>> {
    final ProfileLoadCallback owner;

    ProfileMapTypeToken(ProfileLoadCallback parent) {
        this.owner = parent;
    }
}
