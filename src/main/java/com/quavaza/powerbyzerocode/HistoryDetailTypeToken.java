/*
 * Carries the full generic type ArrayList<HashMap<String, Object>> so Gson can build the pending
 * list. The owner field is only stored.
 */
package com.quavaza.powerbyzerocode;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class HistoryDetailTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
   final ResultCallbackImpl owner;
    HistoryDetailTypeToken(ResultCallbackImpl callback) {
        owner = callback;
    }
}
