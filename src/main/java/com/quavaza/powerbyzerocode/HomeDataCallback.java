/*
 * Sorts the items of a JSON response into five string lists kept on the activity, shows each
 * list's size on its own label, and then hands the raw body to two render methods. The lists are
 * cleared first, so each response replaces the previous counts rather than adding to them. Parsing
 * errors are swallowed, which leaves only the items added before the failure. On failure it shows
 * a toast and closes the whole task stack with finishAffinity.
 */
package com.quavaza.powerbyzerocode;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

class HomeDataCallback implements ResponseCallback {
    final ShakibHomeActivity activity;
    HomeDataCallback(ShakibHomeActivity activity) { this.activity = activity; }

    @Override
    public void onSuccess(String callId, String responseBody, HashMap<String, Object> extras) {
        // Clearing happens before the try block, so a body that fails at the top-level parse
        // leaves every list empty and every label showing its empty-state text.
        activity.categoryOne.clear();
        activity.categoryTwo.clear();
        activity.categoryThree.clear();
        activity.categoryFour.clear();
        activity.categoryFive.clear();
        try {
            JSONArray responseArray = new JSONObject(responseBody).getJSONArray(StringDecoder.decode(""));
            for (int i = 0; i < responseArray.length(); i++) {
                JSONObject itemObject = responseArray.getJSONObject(i);
                // An item is examined only when this outer field matches. The five tests below are
                // separate ifs, not else-ifs, so one item can be added to several lists.
                if (itemObject.getString(StringDecoder.decode("")).equals(StringDecoder.decode(""))) {
                    // A missing key in any item makes getString throw. That ends the whole loop,
                    // so later items are never counted.
                    if (itemObject.getString(StringDecoder.decode("")).equals(StringDecoder.decode("")))  activity.categoryOne.add(itemObject.getString(StringDecoder.decode("")));
                    if (itemObject.getString(StringDecoder.decode("")).equals(StringDecoder.decode("")))  activity.categoryTwo.add(itemObject.getString(StringDecoder.decode("")));
                    if (itemObject.getString(StringDecoder.decode("")).equals(StringDecoder.decode("")))    activity.categoryThree.add(itemObject.getString(StringDecoder.decode("")));
                    if (itemObject.getString(StringDecoder.decode("")).equals(StringDecoder.decode("")))     activity.categoryFour.add(itemObject.getString(StringDecoder.decode("")));
                    if (itemObject.getString(StringDecoder.decode("")).equals(StringDecoder.decode(""))) activity.categoryFive.add(itemObject.getString(StringDecoder.decode("")));
                }
            }
        } catch (Exception ignored) {}
        // Each label shows the list size plus a decoded suffix when the list has entries, and
        // fixed decoded text otherwise. For example, three matches give "3" followed by the
        // suffix.
        activity.labelOne.setText(activity.categoryOne.size() > 0 ? activity.categoryOne.size() + StringDecoder.decode("") : StringDecoder.decode(""));
        activity.labelTwo.setText(activity.categoryTwo.size() > 0 ? activity.categoryTwo.size() + StringDecoder.decode("") : StringDecoder.decode(""));
        activity.labelThree.setText(activity.categoryThree.size() > 0 ? activity.categoryThree.size() + StringDecoder.decode("") : StringDecoder.decode(""));
        activity.labelFour.setText(activity.categoryFour.size() > 0 ? activity.categoryFour.size() + StringDecoder.decode("") : StringDecoder.decode(""));
        activity.labelFive.setText(activity.categoryFive.size() > 0 ? activity.categoryFive.size() + StringDecoder.decode("") : StringDecoder.decode(""));
        activity.renderFirst(responseBody, StringDecoder.decode(""));
        activity.renderSecond(responseBody, StringDecoder.decode(""));
        // Both refresh spinners are stopped only on this success path.
        activity.refreshLayoutOne.setRefreshing(false);
        activity.refreshLayoutTwo.setRefreshing(false);
    }

    @Override
    public void onFailure(String errorCode, String errorMessage) {
        ToastHelper.show(activity.getApplicationContext(), StringDecoder.decode(""));
        activity.finishAffinity();
    }
}
