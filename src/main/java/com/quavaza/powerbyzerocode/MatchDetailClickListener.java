/*
 * Click handler for one match row. It passes two fields of that row to the activity's detail
 * sheet.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

import unnamed.StringDecoder;

class MatchDetailClickListener implements View.OnClickListener {
    final FreefireMatchAdapter owner;
    /**
     * The position is fixed when the listener is created, so it must still index the same row when
     * the click happens.
     */
    private final int position;

    MatchDetailClickListener(FreefireMatchAdapter adapter, int position) {
        owner = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.activity.showDetailSheet(owner.items.get(position).get(StringDecoder.decode("")).toString(), owner.items.get(position).get(StringDecoder.decode("")).toString());
    }
}
