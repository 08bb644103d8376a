package com.quavaza.powerbyzerocode;

import android.view.View;

import unnamed.StringDecoder;

class MatchDetailClickListener implements View.OnClickListener {
    final HistoryAdapter owner;
    private final int position;

    MatchDetailClickListener(HistoryAdapter adapter, int i) {
        owner = adapter;
        position = i;
    }

    @Override
    public void onClick(View v) {
        owner.activity.showDetailSheet(owner.items.get(position).get(StringDecoder.decode("")).toString(), owner.items.get(position).get(StringDecoder.decode("")).toString());
    }
}
