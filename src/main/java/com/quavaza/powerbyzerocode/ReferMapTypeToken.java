package com.quavaza.powerbyzerocode;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Subclasses Gson's TypeToken so that HashMap<String, Object> keeps its generic type when referral
 * JSON is parsed; the owner field is not read.
 */
class ReferMapTypeToken extends TypeToken<HashMap<String, Object>> {
    final ReferLoadCallback owner;

    ReferMapTypeToken(ReferLoadCallback parent) {
        this.owner = parent;
    }
}
