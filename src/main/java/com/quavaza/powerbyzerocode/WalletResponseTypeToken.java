package com.quavaza.powerbyzerocode;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class WalletResponseTypeToken extends TypeToken<HashMap<String,Object>> {
    final WalletResultCallback owner;

    WalletResponseTypeToken(WalletResultCallback owner) {
        this.owner = owner;
    }
}
