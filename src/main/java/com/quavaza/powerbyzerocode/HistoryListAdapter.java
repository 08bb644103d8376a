/*
 * Binds a list of string-keyed maps to rows of the history_row layout. Each row reads fixed keys
 * from its map for the title, product name, date and price. A status key picks one of three text
 * colors and prefixes. The list reference is used as given, so changes to it appear only after
 * notifyDataSetChanged.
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

public class HistoryListAdapter extends BaseAdapter {
    final ShakibHistoryActivity activity;
    /**
     * Each map must hold every key getView reads. A missing key returns null, and the toString
     * call on it throws.
     */
    ArrayList<HashMap<String, Object>> items;

    /**
     * The raw ArrayList is stored unchecked. Its elements are treated as HashMap<String, Object>
     * only when getView reads them.
     */
    public HistoryListAdapter(ShakibHistoryActivity ctx, ArrayList data) {
        activity = ctx;
        items = data;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemMap(position);
    }

    public HashMap<String, Object> getItemMap(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View row;

        // A recycled row is reused, and the layout is inflated only when the list has no view to
        // give back.
        if (convertView == null) {
            // Inflating with a null parent means the row root's layout params are not taken from
            // the list.
            row = inflater.inflate(R.layout.history_row, null);
        } else {
            row = convertView;
        }

        LinearLayout cardRoot = row.findViewById(R.id.af_detail);
        LinearLayout headerContainer = row.findViewById(R.id.date);
        LinearLayout documentLayout = row.findViewById(R.id.document);

        TextView titleText = row.findViewById(R.id.titleText);
        TextView subtitleText = row.findViewById(R.id.productName);
        TextView dateText = row.findViewById(R.id.readyToNotisfy);
        TextView priceText = row.findViewById(R.id.productPrice);
        TextView statusText = row.findViewById(R.id.actionText);

        titleText.setText(StringDecoder.decode("")
                .concat(items.get(position).get(StringDecoder.decode("")).toString()));
        subtitleText.setText(items.get(position).get(StringDecoder.decode("")).toString());
        dateText.setText(items.get(position).get(StringDecoder.decode("")).toString());
        priceText.setText(StringDecoder.decode("")
                .concat(items.get(position).get(StringDecoder.decode("")).toString()));

        // The status value is compared with two fixed strings in order, and any other value falls
        // to the last branch. The negative ints are opaque ARGB colors, for example -12345273 is
        // 0xFF43A047.
        if (items.get(position).get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
            statusText.setTextColor(-12345273);
            statusText.setText(StringDecoder.decode("").concat(items.get(position).get(StringDecoder.decode("")).toString()));
        } else if (items.get(position).get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
            // -769226 is 0xFFF44336.
            statusText.setTextColor(-769226);
            statusText.setText(StringDecoder.decode("").concat(items.get(position).get(StringDecoder.decode("")).toString()));
        } else {
            // -19712 is 0xFFFFB300. This branch also catches any unexpected status.
            statusText.setTextColor(-19712);
            statusText.setText(StringDecoder.decode("").concat(items.get(position).get(StringDecoder.decode("")).toString()));
        }
        return row;
    }
}
