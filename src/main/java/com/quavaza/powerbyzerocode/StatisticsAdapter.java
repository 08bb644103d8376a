/*
 * List adapter that renders each row of a parsed statistics list as a card. Rows are string-keyed
 * maps. getView reuses a recycled view when it is given one, looks up the child views, sets the
 * rank from the position, and fills the other text fields from map entries, some behind decoded
 * prefixes.
 */
package com.quavaza.powerbyzerocode;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

public class StatisticsAdapter extends BaseAdapter {

    final ShakibStatisticsActivity activity;
    /**
     * The list passed to the constructor is stored as is; this adapter does not copy it.
     */
    ArrayList<HashMap<String, Object>> items;

    public StatisticsAdapter(ShakibStatisticsActivity shakibStatisticsActivity, ArrayList arrayList) {
        this.activity = shakibStatisticsActivity;
        this.items = arrayList;
    }

    public HashMap<String, Object> getRow(int i) {
        return this.items.get(i);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        return getRow(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id, so ids change if rows are reordered.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        // A new row view is inflated only when no recycled view is offered; with a null parent,
        // the row root's layout params are not applied.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.statistics_item, null);
        }
        LinearLayout cardLayout = view.findViewById(R.id.statistics_card);
        LinearLayout rankLayout = view.findViewById(R.id.statistics_rank_layout);
        LinearLayout nameLayout = view.findViewById(R.id.statistics_name_layout);
        LinearLayout scoreLayout = view.findViewById(R.id.statistics_score_layout);
        LinearLayout detailsLayout = view.findViewById(R.id.statistics_details_layout);
        TextView rankText = view.findViewById(R.id.statistics_rank);
        TextView nameText = view.findViewById(R.id.statistics_name);
        TextView pointsText = view.findViewById(R.id.statistics_points);
        TextView groupText = view.findViewById(R.id.statistics_group);
        TextView gameText = view.findViewById(R.id.statistics_game);
        cardLayout.setElevation(5.0f);
        // Every bind builds a new drawable, so each card gets its own background instance.
        cardLayout.setBackground(new StatisticsRoundedDrawable(this).roundedWithColor(5, Color.WHITE));
        // Rank is one-based: position 0 shows 1, and position 4 shows 5.
        rankText.setText(String.valueOf((long) (position + 1)));
        // If a row lacks an expected key, get returns null and toString throws, so the whole bind
        // fails.
        nameText.setText(this.items.get(position).get(StringDecoder.decode("")).toString());
        pointsText.setText(StringDecoder.decode("").concat(this.items.get(position).get(StringDecoder.decode("")).toString()));
        groupText.setText(StringDecoder.decode("").concat(this.items.get(position).get(StringDecoder.decode("")).toString()));
        gameText.setText(StringDecoder.decode("").concat(this.items.get(position).get(StringDecoder.decode("")).toString()));
        return view;
    }
}
