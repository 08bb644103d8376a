/*
 * Handles the reply to the game list request. On failure it shows a decoded message and closes the
 * activity with a slide transition. On success it hides the loading bar, rebuilds records from a
 * JSON array in the response, passes the raw response to loadItems and stops all three refresh
 * indicators.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

class GameResponseCallback implements ResponseCallback {
    final ShakibLudoActivity activity;

    GameResponseCallback(ShakibLudoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String tag, String message) {
        ToastHelper.showMessage(activity.getApplicationContext(), unnamed.StringDecoder.decode(""));
        activity.finish();
        activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    @Override
    public void onSuccess(String tag, String response, HashMap < String, Object > headers) {
        activity.loadingBar.setVisibility(View.GONE);
        // Both are emptied first so the list is rebuilt from this response alone instead of being
        // appended to an earlier one.
        activity.pendingData.clear();
        activity.records.clear();
        try {
            JSONObject responseJson = new JSONObject(response);
            JSONArray resultsArray = responseJson.getJSONArray(unnamed.StringDecoder.decode(""));
            for (int index = 0; index < resultsArray.length(); index++) {
                JSONObject gameObject = resultsArray.getJSONObject(index);
                // A new map per element is needed because records keeps a reference to each map
                // added; reusing one map would make every entry show the last game's fields.
                activity.pendingData = new HashMap < String, Object > ();
                // getString throws when a field is missing, which ends the loop through the catch:
                // with five games where the third lacks a field, records ends with two entries.
                activity.pendingData.put(unnamed.StringDecoder.decode(""), gameObject.getString(unnamed.StringDecoder.decode("")));
                activity.pendingData.put(unnamed.StringDecoder.decode(""), gameObject.getString(unnamed.StringDecoder.decode("")));
                activity.pendingData.put(unnamed.StringDecoder.decode(""), gameObject.getString(unnamed.StringDecoder.decode("")));
                activity.pendingData.put(unnamed.StringDecoder.decode(""), gameObject.getString(unnamed.StringDecoder.decode("")));
                activity.records.add(activity.pendingData);
            }
        } catch (Exception exception) {}
        // loadItems runs even when parsing failed part way, and it always receives the raw
        // response text.
        activity.loadItems(response, unnamed.StringDecoder.decode(""));
        activity.refreshOne.setRefreshing(false);
        activity.refreshTwo.setRefreshing(false);
        activity.refreshThree.setRefreshing(false);
    }

}
