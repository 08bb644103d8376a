/*
 * Handles the reply to the items request. On failure it shows a toast and closes the activity with
 * a slide transition. On success it rebuilds the activity's items list from a JSON array, passes
 * the raw reply to loadEntries and shows the expandable list.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

class ItemsRequestCallback implements ResponseCallback {
    final ShakibFreefireActivity activity;

    ItemsRequestCallback(ShakibFreefireActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String tag, String message) {
        ToastHelper.show(activity.getApplicationContext(), StringDecoder.decode(""));
        // overridePendingTransition is called right after finish so the closing activity uses the
        // slide animations instead of the default ones.
        activity.finish();
        activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        activity.pendingItem.clear();
        activity.items.clear();
        try {
            JSONArray array = new JSONObject(response).getJSONArray(StringDecoder.decode(""));
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                // Each element needs a fresh map because items holds references, and reusing one
                // map would give every entry the last element's fields.
                activity.pendingItem = new HashMap<>();
                activity.pendingItem.put(StringDecoder.decode(""), object.getString(StringDecoder.decode("")));
                activity.pendingItem.put(StringDecoder.decode(""), object.getString(StringDecoder.decode("")));
                activity.pendingItem.put(StringDecoder.decode(""), object.getString(StringDecoder.decode("")));
                activity.items.add(activity.pendingItem);
            }
        } catch (Exception e) {
        }
        // This still runs if parsing threw part-way, so items may hold only the elements read
        // before the failing one.
        activity.loadEntries(response, StringDecoder.decode(""));
        activity.expandableList.setVisibility(View.VISIBLE);
    }
}
