/*
 * Gives Gson the generic HashMap<String, Object> type so that WithdrawCallback can parse a JSON
 * reply into a map.
 */
package com.quavaza.powerbyzerocode;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MapTypeToken extends TypeToken<HashMap<String, Object>> {
    private final WithdrawCallback callback;

    MapTypeToken(WithdrawCallback callback) {
        this.callback = callback;
    }
}
