/*
 * A subclass of ItemAdapterOne that adds nothing, so its rows and listeners behave exactly as
 * there.
 */
package com.quavaza.powerbyzerocode;

import java.util.ArrayList;
import java.util.HashMap;

public class ItemAdapterThree extends ItemAdapterOne {

    public ItemAdapterThree(ShakibLudoActivity act, ArrayList<HashMap<String, Object>> list) {
        super(act, list);
    }
}
