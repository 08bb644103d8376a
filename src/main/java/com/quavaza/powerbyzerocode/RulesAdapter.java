/*
 * Binds a list of string-keyed maps to list rows. Each row shows its 1-based position and one
 * decoded field of the item at that position. The adapter keeps the given list itself rather than
 * a copy, so later changes to it show after notifyDataSetChanged.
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

public class RulesAdapter extends BaseAdapter {
	 ArrayList<HashMap<String, Object>> items;
	final ShakibRuleActivity activity;

    public RulesAdapter(final ShakibRuleActivity activity, ArrayList<HashMap<String, Object>> items) {
        this.activity = activity;
        this.items = items;
    }

    public HashMap<String, Object> getItemMap(int position) {
        return items.get(position);
    }
    
    @Override
    public int getCount() {
        return items.size();
    }


    @Override
    public Object getItem(int position) {
        return getItemMap(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the row id, so ids shift when items are inserted or removed.
        return position;
    }
    

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = convertView;
        // A recycled row is reused as is. Only when none is given is sem_list inflated, with no
        // parent, so the parent's layout params are not applied.
        if (view == null) {
            view = inflater.inflate(R.layout.sem_list, null);
        }

        final LinearLayout linear3 = view.findViewById(R.id.linear3);
        final LinearLayout linear4 = view.findViewById(R.id.linear4);
        final TextView number = view.findViewById(R.id.number);
        final TextView item = view.findViewById(R.id.item);

        // Position 0 shows as "1", position 4 as "5".
        number.setText(String.valueOf((long) (position + 1)));
        // Each item needs a non-null value under the decoded key; otherwise toString() throws a
        // NullPointerException.
        item.setText(items.get(position).get(StringDecoder.decode("")).toString());

        return view;
    }
}
