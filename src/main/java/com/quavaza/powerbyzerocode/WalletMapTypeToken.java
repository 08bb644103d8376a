/*
 * Gives Gson the full HashMap<String, Object> type so WalletResponseHandler can parse a JSON
 * object into a map.
 */
package com.quavaza.powerbyzerocode;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class WalletMapTypeToken extends TypeToken<HashMap<String, Object>> {
    final WalletResponseHandler owner;
    WalletMapTypeToken(WalletResponseHandler owner) {
        this.owner = owner;
    }
}
