package com.quavaza.powerbyzerocode;

import android.view.View;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

class ItemsRequestCallback implements ResponseCallback {
    final ShakibFreefireActivity activity;

    ItemsRequestCallback(ShakibFreefireActivity home) {
        activity = home;
    }

    @Override
    public void onFailure(String str, String str2) {
        ToastHelper.show(activity.getApplicationContext(), StringDecoder.decode(""));
        activity.finish();
        activity.overridePendingTransition(2130772001, 2130772003);
    }

    @Override
    public void onSuccess(String str, String str2, HashMap<String, Object> map) {
        activity.pendingItem.clear();
        activity.items.clear();
        try {
            JSONArray jSONArray = new JSONObject(str2).getJSONArray(StringDecoder.decode(""));
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                activity.pendingItem = new HashMap<>();
                activity.pendingItem.put(StringDecoder.decode(""), jSONObject.getString(StringDecoder.decode("")));
                activity.pendingItem.put(StringDecoder.decode(""), jSONObject.getString(StringDecoder.decode("")));
                activity.pendingItem.put(StringDecoder.decode(""), jSONObject.getString(StringDecoder.decode("")));
                activity.items.add(activity.pendingItem);
            }
        } catch (Exception unused) {
        }
        activity.loadEntries(str2, StringDecoder.decode(""));
        activity.expandableList.setVisibility(View.VISIBLE);
    }
}
