/*
 * Gives Gson the HashMap<String, Object> type that SubmitCallback uses to parse its JSON body back
 * into a map.
 */
package com.quavaza.powerbyzerocode;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ResultTypeToken extends TypeToken<HashMap<String, Object>> {
    private final SubmitCallback callback;

    ResultTypeToken(SubmitCallback callback) {
        this.callback = callback;
    }
}
