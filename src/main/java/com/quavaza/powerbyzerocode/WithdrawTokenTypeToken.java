/*
 * Gson type token for a JSON object read as HashMap<String,Object>. Its subclass form keeps the
 * generic type available at runtime.
 */
package com.quavaza.powerbyzerocode;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class WithdrawTokenTypeToken extends TypeToken<HashMap<String,Object>> {
    final WithdrawTokenCallback owner;

    WithdrawTokenTypeToken(WithdrawTokenCallback owner) {
        this.owner = owner;
    }
}
