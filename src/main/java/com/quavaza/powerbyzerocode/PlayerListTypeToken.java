/*
 * Captures the full generic list-of-maps type, so Gson in PlayerResponseCallback can parse the
 * JSON array into ArrayList<HashMap<String, Object>>.
 */
package com.quavaza.powerbyzerocode;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class PlayerListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final PlayerResponseCallback outer;
    PlayerListTypeToken(PlayerResponseCallback outer) {
        this.outer = outer;
    }
}
