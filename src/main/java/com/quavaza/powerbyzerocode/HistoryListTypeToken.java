/*
 * Carries the generic type ArrayList<HashMap<String, Object>> so Gson can build the history list.
 * The owner field is only stored.
 */
package com.quavaza.powerbyzerocode;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class HistoryListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

   final ResultCallbackImpl owner;
    HistoryListTypeToken(ResultCallbackImpl callback) {
        owner = callback;
    }
}
