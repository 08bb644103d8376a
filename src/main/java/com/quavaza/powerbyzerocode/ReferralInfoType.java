/*
 * Gson type token that captures HashMap<String, Object>, so a JSON object parses with its generic
 * type intact.
 */
package com.quavaza.powerbyzerocode;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ReferralInfoType extends TypeToken<HashMap<String, Object>> {
    final ReferralInfoHandler owner;

    ReferralInfoType(ReferralInfoHandler owner) {
        this.owner = owner;
    }
}
