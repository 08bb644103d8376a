/*
 * Adapts ShakibLudoActivity's list of item maps for a ListView. Each row shows a title and gets
 * join, upload and detail listeners. Those listeners keep the row position and reach the activity
 * and the list through this adapter's activity and items fields. ItemAdapterTwo and
 * ItemAdapterThree reuse this behaviour unchanged.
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

public class ItemAdapterOne extends BaseAdapter {
    final ShakibLudoActivity activity;
    ArrayList<HashMap<String, Object>> items;

    public ItemAdapterOne(ShakibLudoActivity act, ArrayList<HashMap<String, Object>> list) {
        activity = act;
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
        // Inflates ludo_item only when no recycled row is given. With a null parent, the root's
        // layout attributes are not applied.
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.ludo_item, null);
        }
        TextView title = view.findViewById(R.id.item_title);
        LinearLayout joinButton = view.findViewById(R.id.item_join);
        LinearLayout uploadButton = view.findViewById(R.id.item_upload);
        LinearLayout detailsButton = view.findViewById(R.id.item_details);
        title.setText(items.get(position).get(StringDecoder.decode("")).toString());
        // New listeners are bound on each call, because a recycled row may have held another
        // position before.
        joinButton.setOnClickListener(new ItemJoinClickListener(this, position));
        uploadButton.setOnClickListener(new ItemUploadClickListener(this, position));
        detailsButton.setOnClickListener(new ItemDetailClickListener(this, position));
        return view;
    }
}
