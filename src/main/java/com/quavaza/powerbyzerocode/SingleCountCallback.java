/*
 * Expects the body to be a top-level JSON array. Items whose two fields match decoded values have
 * a third field stored in the activity's categoryOne list, and the count is shown on a single
 * label. Reusing categoryOne overwrites the list HomeDataCallback fills. Failure shows a toast and
 * closes the task stack.
 */
package com.quavaza.powerbyzerocode;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

class SingleCountCallback implements ResponseCallback {
    final ShakibHomeActivity activity;
    SingleCountCallback(ShakibHomeActivity activity) { this.activity = activity; }

    @Override
    public void onSuccess(String callId, String responseBody, HashMap<String, Object> extras) {
        activity.categoryOne.clear();
        try {
            JSONArray responseArray = new JSONArray(responseBody);
            JSONObject itemObject;
            for (int i = 0; i < responseArray.length(); i++) {
                itemObject = responseArray.getJSONObject(i);
                // Both conditions must hold. A missing key throws JSONException, which ends the
                // loop while keeping the earlier matches.
                if (itemObject.getString(StringDecoder.decode("")).equals(StringDecoder.decode("")) && itemObject.getString(StringDecoder.decode("")).equals(StringDecoder.decode("")))
                    activity.categoryOne.add(itemObject.getString(StringDecoder.decode("")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Uses the same label rule as HomeDataCallback: the count plus a decoded suffix when
        // non-empty, and fixed decoded text when empty.
        activity.singleLabel.setText(activity.categoryOne.size() > 0 ? activity.categoryOne.size() + StringDecoder.decode("") : StringDecoder.decode(""));
    }

    @Override
    public void onFailure(String errorCode, String errorMessage) {
        ToastHelper.show(activity.getApplicationContext(), StringDecoder.decode(""));
        activity.finishAffinity();
    }
}
