/*
 * Gson type token that captures ArrayList<HashMap<String, Object>>, so a JSON array of objects
 * parses with its element type intact.
 */
package com.quavaza.powerbyzerocode;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ReferralListType extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final ReferralResultHandler owner;

    ReferralListType(ReferralResultHandler owner) {
        this.owner = owner;
    }
}
