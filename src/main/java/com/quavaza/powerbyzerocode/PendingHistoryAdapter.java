/*
 * Feeds a list view with history rows taken from a list of string-keyed maps, one map per row.
 * Each row fills its type, description, time, amount and status text views from fixed map keys,
 * with fixed prefixes on some of them, and colours the status by its value.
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

public class PendingHistoryAdapter extends BaseAdapter {
	
	/**
	 * The list is held by reference, so changes the owner makes appear after notifyDataSetChanged.
	 */
	ArrayList<HashMap<String, Object>> _data;
	ShakibHistoryActivity act;
	
	public PendingHistoryAdapter(final ShakibHistoryActivity _act, final ArrayList<HashMap<String, Object>> _arr) {
		act = _act;
		_data = _arr;
	}
	
	@Override
	public int getCount() {
		return _data.size();
	}
	@Override
	public HashMap<String, Object> getItem(int p1)
	{
		return _data.get(p1);
	}
	
	@Override
	public long getItemId(int p1)
	{
		// The position doubles as the id, so ids move when rows are inserted or removed.
		return p1;
	}
	
	@Override
	public View getView(final int _position, View _v, ViewGroup _container) {
		LayoutInflater _inflater = act.getLayoutInflater();
		View _view = _v;
		// A recycled row is reused. Every text and the status colour below are rewritten, so
		// nothing from the previous row stays.
		if (_view == null) {
			_view = _inflater.inflate(R.layout.historyview, null);
		}
		
		final LinearLayout Ltop = _view.findViewById(R.id.Ltop);
		final LinearLayout Lleft = _view.findViewById(R.id.Lleft);
		final LinearLayout Lmid = _view.findViewById(R.id.Lmid);
		final TextView type = _view.findViewById(R.id.type);
		final TextView description = _view.findViewById(R.id.description);
		final TextView time = _view.findViewById(R.id.time);
		final TextView amount = _view.findViewById(R.id.amount);
		final TextView status = _view.findViewById(R.id.status);
		
		// Each get(...).toString() needs its key present with a non-null value; a row missing one
		// of these keys throws here.
		type.setText(StringDecoder.decode("").concat(_data.get(_position).get(StringDecoder.decode("")).toString()));
		description.setText(_data.get(_position).get(StringDecoder.decode("")).toString());
		time.setText(_data.get(_position).get(StringDecoder.decode("")).toString());
		amount.setText(StringDecoder.decode("").concat(_data.get(_position).get(StringDecoder.decode("")).toString()));
		status.setText(StringDecoder.decode("").concat(_data.get(_position).get(StringDecoder.decode("")).toString()));
		// The status turns green for one fixed value, red for a second, and amber for anything
		// else.
		if ((_data.get(_position).get(StringDecoder.decode("")).toString()).equals(StringDecoder.decode(""))) {
			status.setTextColor(0xFF43A047);
		}
		else {
			if ((_data.get(_position).get(StringDecoder.decode("")).toString()).equals(StringDecoder.decode(""))) {
				status.setTextColor(0xFFF44336);
			}
			else {
				status.setTextColor(0xFFFFB300);
			}
		}
		
		return _view;
	}
}
