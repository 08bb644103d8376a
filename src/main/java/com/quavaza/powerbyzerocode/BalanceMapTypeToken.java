/*
 * Gives Gson the generic type HashMap<String, Object>, so that BalanceRequestCallback can parse a
 * response body into a map.
 */
package com.quavaza.powerbyzerocode;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class BalanceMapTypeToken extends TypeToken<HashMap<String, Object>> {
    final BalanceRequestCallback owner;

    BalanceMapTypeToken(BalanceRequestCallback owner) {
        this.owner = owner;
    }
}
