/*
 * Binds each row map of ShakibPlayerActivity's data list to a row_list view that shows the row's
 * rank and three of its fields. A string extra on the activity's intent decides how many leading
 * rows show the two highlight layouts: one, two or four. PlayerResponseCallback gives this adapter
 * and PlayerRankSimpleAdapter the same list, and the simple adapter renders those rows without
 * highlights.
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

public class PlayerRankAdapter
        extends BaseAdapter {

    final ShakibPlayerActivity activity;
    public PlayerRankAdapter(ShakibPlayerActivity activity, ArrayList<HashMap<String, Object>> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Holds the list passed by the caller, so changes made through activity.dataList appear on the
     * next redraw after notifyDataSetChanged.
     */
    ArrayList<HashMap<String, Object>> items;
    public HashMap<String, Object> getRow(int index) {
        return items.get(index);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getRow(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not stay with a row if the list is reordered.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // A recycled view is reused as it is; both highlight layouts are set to VISIBLE or GONE
        // below, so highlight state from an earlier row does not carry over.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.row_list, null);

        final LinearLayout highlightOne = convertView.findViewById(R.id.rand_llone);
        final LinearLayout highlightTwo = convertView.findViewById(R.id.rand_lltwo);
        final LinearLayout cellOne = convertView.findViewById(R.id.rand_notifone);
        final LinearLayout cellTwo = convertView.findViewById(R.id.rand_notiftwo);
        final LinearLayout cellThree = convertView.findViewById(R.id.rand_notifthree);
        final LinearLayout cellFour = convertView.findViewById(R.id.rand_notiffour);
        final TextView rankText = convertView.findViewById(R.id.rand_bone);
        final TextView textTwo = convertView.findViewById(R.id.rand_btwo);
        final TextView textThree = convertView.findViewById(R.id.rand_bthree);
        final TextView textFour = convertView.findViewById(R.id.rand_bfour);

        // If the extra equals the first value, only position 0 is highlighted; if it equals the
        // second, positions 0 and 1; otherwise positions 0 to 3. The intent must carry this extra,
        // because getStringExtra returns null for a missing one and equals is then called on null.
        if (activity.getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode("")) ? position < 1 : activity.getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode("")) ? position < 2 : position < 4) {
            highlightOne.setVisibility(View.VISIBLE);
            highlightTwo.setVisibility(View.VISIBLE);
        } else {
            highlightOne.setVisibility(View.GONE);
            highlightTwo.setVisibility(View.GONE);
        }
        // Ranks are one-based, so position 0 shows 1 and position 3 shows 4.
        rankText.setText(String.valueOf(position + 1L));
        // Each row map must hold these keys, because get returns null for a missing key and
        // toString then throws.
        textTwo.setText(items.get(position).get(StringDecoder.decode("")).toString());
        textThree.setText(items.get(position).get(StringDecoder.decode("")).toString());
        // The third field is shown with a StringDecoder prefix in front of it.
        textFour.setText(StringDecoder.decode("").concat(items.get(position).get(StringDecoder.decode("")).toString()));

        return convertView;
    }
}
