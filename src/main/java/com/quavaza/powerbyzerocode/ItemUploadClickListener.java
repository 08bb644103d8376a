/*
 * Handles a click on one adapter row. It reads that row's map from the adapter's item list and
 * passes three of its values, as strings, to the activity's upload opener.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

import java.util.HashMap;

import unnamed.StringDecoder;

class ItemUploadClickListener implements View.OnClickListener {
    final ItemAdapterOne owner;
    private final int position;

    ItemUploadClickListener(ItemAdapterOne adapter, int position) {
        owner = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        HashMap<String, Object> item = owner.items.get(position);
        // Each value is turned into a string with toString, so the row must hold all three keys; a
        // missing key gives null and throws here. The position is fixed at construction.
        owner.activity.openUploadForItem(item.get(StringDecoder.decode("")).toString(), item.get(StringDecoder.decode("")).toString(), item.get(StringDecoder.decode("")).toString());
    }
}
