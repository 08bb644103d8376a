/*
 * Gson type token for ArrayList of HashMap of String to Object, which lets ResultCallback parse a
 * JSON array of objects.
 */
package com.quavaza.powerbyzerocode;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ItemListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final ResultCallback owner;

    ItemListTypeToken(ResultCallback owner) {
        this.owner = owner;
    }
}
