/*
 * Feeds ShakibFreefireActivity's list of match maps to a ListView. Each row shows one map's title
 * field and gets join and detail listeners that carry the row position. It holds the list it was
 * given rather than a copy, so later changes to that list show after notifyDataSetChanged.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

public class FreefireMatchAdapter extends BaseAdapter {
    final ShakibFreefireActivity activity;
    ArrayList<HashMap<String, Object>> items;

    public FreefireMatchAdapter(ShakibFreefireActivity activity, ArrayList<HashMap<String, Object>> list) {
        this.activity = activity;
        items = list;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Inflates freefire_item only when no recycled row is passed in. The listeners are set
        // again below because a recycled row may have shown another position.
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.freefire_item, null);
        }
        TextView title = view.findViewById(R.id.match_title);
        LinearLayout joinButton = view.findViewById(R.id.match_join);
        LinearLayout detailsButton = view.findViewById(R.id.match_details);
        // Each map must hold the decoded title key; its value is shown through toString.
        title.setText(items.get(position).get(StringDecoder.decode("")).toString());
        joinButton.setOnClickListener(new MatchJoinClickListener(this, position));
        detailsButton.setOnClickListener(new MatchDetailClickListener(this, position));
        return view;
    }
}
