/*
 * Gson TypeToken subclass whose getType supplies HashMap<String, Object>, so fromJson returns a
 * map.
 */
package com.quavaza.powerbyzerocode;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ResponseMapType extends TypeToken<HashMap<String, Object>> {
    final HomeResponseHandler owner;
    ResponseMapType(HomeResponseHandler owner) { this.owner = owner; }
}
