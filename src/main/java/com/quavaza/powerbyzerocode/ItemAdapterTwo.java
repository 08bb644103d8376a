/*
 * Adds nothing to ItemAdapterOne, so its rows and click handling are identical.
 */
package com.quavaza.powerbyzerocode;

import java.util.ArrayList;
import java.util.HashMap;

public class ItemAdapterTwo extends ItemAdapterOne {

    public ItemAdapterTwo(ShakibLudoActivity act, ArrayList<HashMap<String, Object>> list) {
        super(act, list);
    }
}
