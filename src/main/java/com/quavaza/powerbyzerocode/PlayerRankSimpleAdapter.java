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

public class PlayerRankSimpleAdapter
        extends BaseAdapter {

    final ShakibPlayerActivity activity;
    public PlayerRankSimpleAdapter(ShakibPlayerActivity activity, ArrayList<HashMap<String, Object>> items) {
        this.activity = activity;
        this.items = items;
    }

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
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        if (convertView == null)
            convertView = inflater.inflate(R.layout.row_list, null);

        final LinearLayout rand_ttwoone = (LinearLayout) convertView.findViewById(R.id.rand_llone);
        final LinearLayout rand_ttwotwo = (LinearLayout) convertView.findViewById(R.id.rand_lltwo);
        final LinearLayout rand_tthreeone = (LinearLayout) convertView.findViewById(R.id.rand_notifone);
        final LinearLayout rand_tthreetwo = (LinearLayout) convertView.findViewById(R.id.rand_notiftwo);
        final LinearLayout rand_tthreethree = (LinearLayout) convertView.findViewById(R.id.rand_notifthree);
        final LinearLayout rand_tthreefour = (LinearLayout) convertView.findViewById(R.id.rand_notiffour);
        final TextView rand_tone = (TextView) convertView.findViewById(R.id.rand_bone);
        final TextView rand_ttwo = (TextView) convertView.findViewById(R.id.rand_btwo);
        final TextView rand_tthree = (TextView) convertView.findViewById(R.id.rand_bthree);
        final TextView rand_tfour = (TextView) convertView.findViewById(R.id.rand_bfour);

        rand_tone.setText(String.valueOf(position + 1L));
        rand_ttwo.setText(items.get(position).get(StringDecoder.decode("")).toString());
        rand_tthree.setText(items.get(position).get(StringDecoder.decode("")).toString());
        rand_tfour.setText(StringDecoder.decode("").concat(items.get(position).get(StringDecoder.decode("")).toString()));

        return convertView;
    }
}
