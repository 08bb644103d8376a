/*
 * TypeToken subclass that captures the generic list-of-maps type, so Gson can parse the statistics
 * JSON array into that shape.
 */
package com.quavaza.powerbyzerocode;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class StatisticsListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

    final StatisticsResponseHandler owner;

    StatisticsListTypeToken(StatisticsResponseHandler owner) {
        this.owner = owner;
    }
}
