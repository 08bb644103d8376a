/*
 * Backs the activity's rule list with the item maps held in activity.items. Each row shows a
 * one-based number and a title taken from its map under a decoded key. Clicks on three areas of
 * the row go to separate listener objects built per row.
 */
package com.quavaza.powerbyzerocode;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

public class ItemListAdapter extends BaseAdapter {
    final ShakibRulesActivity activity;
    /**
     * Holds the same list reference that was passed in, so changes to that list show on the next
     * notifyDataSetChanged.
     */
    ArrayList<HashMap<String, Object>> items;

    public ItemListAdapter(ShakibRulesActivity activity, ArrayList list) {
        this.activity = activity;
        this.items = list;
    }

    public HashMap<String, Object> getItemAt(int i) {
        return items.get(i);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return getItemAt(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the id, so ids are stable only while the list order stays
        // the same.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();

        // Recycled rows are reused and only new ones are inflated; every field below is reset, so
        // old content never stays.
        if (view == null) {
            view = inflater.inflate(R.layout.list_item, null);
        }

        LinearLayout flag =
                view.findViewById(R.id.flah_layer);

        LinearLayout layerTwo =
                view.findViewById(R.id.len);

        TextView number = view.findViewById(R.id.num);
        // Position 0 is shown as "1", position 4 as "5".
        number.setText(String.valueOf((long)(position + 1)));

        TextView name = view.findViewById(R.id.tit);
        // Each item map must hold this key with a non-null value, or toString throws while the row
        // is bound.
        name.setText(items.get(position).get(StringDecoder.decode("")).toString());
        // Listeners are rebuilt on every bind so a recycled row always carries its current
        // position.
        flag.setOnClickListener(new RulesLaunchListener(this, position, name));
        layerTwo.setOnClickListener(new PlayerLaunchClickListener(this, position));
        number.setOnClickListener(new NetworkCheckListener(this));

        return view;
    }
}
