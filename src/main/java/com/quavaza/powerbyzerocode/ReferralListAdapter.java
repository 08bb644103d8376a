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

public class ReferralListAdapter extends BaseAdapter {
    final ShakibReferralActivity activity;
    ArrayList<HashMap<String, Object>> items;

    public ReferralListAdapter(ShakibReferralActivity activity,final ArrayList arr) {
        this.activity = activity;
        items = arr;
    }

    public HashMap<String, Object> getEntry(int i) {
        return items.get(i);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return getEntry(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int p, View v, ViewGroup g) {
        LayoutInflater in = activity.getLayoutInflater();
        View grid;

        if (v == null) {
            grid = in.inflate(2131427443,null);
        } else {
            grid = v;
        }

        LinearLayout l = grid.findViewById(2131230730);
        TextView t = grid.findViewById(2131230796);
        TextView p_ = grid.findViewById(2131230877);
        TextView s = grid.findViewById(2131230947);

        activity.applyRoundedStyle(s,StringDecoder.decode(""),StringDecoder.decode(""),360.0,0.0, StringDecoder.decode(""));
        t.setText(items.get(p).get(StringDecoder.decode("")).toString());
        p_.setText(items.get(p).get(StringDecoder.decode("")).toString());
        s.setText(items.get(p).get(StringDecoder.decode("")).toString());
        s.setOnClickListener(new ReferralClickListener(this,s,p));

        return grid;
    }
}
