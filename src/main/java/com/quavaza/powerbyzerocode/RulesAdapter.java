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

    public RulesAdapter(final ShakibRuleActivity activity, ArrayList<HashMap<String, Object>> _arr) {
        this.activity = activity;
        items = _arr;
    }

    public HashMap<String, Object> getItemMap(int position) {
        return items.get(position);
    }
    
    @Override
    public int getCount() {
        return items.size();
    }


    @Override
    public Object getItem(int _index) {
        HashMap<String, Object> item = getItemMap(_index);
        return item;
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }
    

    @Override
    public View getView(int _position, View _v, ViewGroup _container) {
        LayoutInflater _inflater = activity.getLayoutInflater();
        View _view = _v;
        if (_view == null) {
            _view = _inflater.inflate(R.layout.sem_list, null);
        }

        final LinearLayout linear3 = _view.findViewById(R.id.linear3);
        final LinearLayout linear4 = _view.findViewById(R.id.linear4);
        final TextView number = _view.findViewById(R.id.number);
        final TextView item = _view.findViewById(R.id.item);

        number.setText(String.valueOf((long) (_position + 1)));
        item.setText(items.get(_position).get(StringDecoder.decode("")).toString());

        return _view;
    }
}
