/*
 * Supplies rows for the referral list from a list of string-keyed maps, which it holds by
 * reference. Each bind reuses a recycled view when one is offered and fills three text views from
 * that row's map. It styles the status label through the activity and attaches a
 * ReferralClickListener that knows the row position and label.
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

public class ReferralListAdapter extends BaseAdapter {
    final ShakibReferralActivity activity;
    ArrayList<HashMap<String, Object>> items;

    /**
     * The raw ArrayList is stored unchecked, so its elements must be HashMap<String, Object>.
     * Otherwise reading an entry fails with ClassCastException.
     */
    public ReferralListAdapter(ShakibReferralActivity activity,final ArrayList list) {
        this.activity = activity;
        items = list;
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
        // The position doubles as the id, so ids stay stable only while the list order does not
        // change.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View grid;

        // A fresh row is inflated only when no recycled view is offered. Otherwise the old view is
        // refilled, which is why every text, style and listener below is set again on each call.
        if (convertView == null) {
            grid = inflater.inflate(R.layout.referral_item,null);
        } else {
            grid = convertView;
        }

        // Child views are looked up by raw numeric resource ids. If these ids stop matching the
        // inflated layout, findViewById returns null and the calls below fail.
        LinearLayout rowLayout = grid.findViewById(2131230730);
        TextView titleText = grid.findViewById(2131230796);
        TextView subtitleText = grid.findViewById(2131230877);
        TextView statusText = grid.findViewById(2131230947);

        // The status label is restyled on every bind, so recycled rows get the same look.
        activity.applyRoundedStyle(statusText,StringDecoder.decode(""),StringDecoder.decode(""),360.0,0.0, StringDecoder.decode(""));
        titleText.setText(items.get(position).get(StringDecoder.decode("")).toString());
        subtitleText.setText(items.get(position).get(StringDecoder.decode("")).toString());
        statusText.setText(items.get(position).get(StringDecoder.decode("")).toString());
        // A new listener on each bind replaces any listener left from a recycled row, so a tap
        // always reports the current position.
        statusText.setOnClickListener(new ReferralClickListener(this,statusText,position));

        return grid;
    }
}
