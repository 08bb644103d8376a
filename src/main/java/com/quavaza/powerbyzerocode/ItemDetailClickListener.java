/*
 * On click, looks up the row's map by its saved position and passes two of its fields, as strings,
 * to the activity's showDetailSheet.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

import unnamed.StringDecoder;

class ItemDetailClickListener implements View.OnClickListener {
    final ItemAdapterOne owner;
    private final int position;

    ItemDetailClickListener(ItemAdapterOne adapter, int position) {
        owner = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.activity.showDetailSheet(owner.items.get(position).get(StringDecoder.decode("")).toString(), owner.items.get(position).get(StringDecoder.decode("")).toString());
    }
}
