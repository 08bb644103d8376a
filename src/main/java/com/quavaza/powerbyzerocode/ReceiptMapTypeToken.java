package com.quavaza.powerbyzerocode;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ReceiptMapTypeToken extends TypeToken<HashMap<String, Object>> {
    final ShowReceiptDialogRunnable outer;


    ReceiptMapTypeToken(ShowReceiptDialogRunnable outer) {
        this.outer = outer;
    }
}
