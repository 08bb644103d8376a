/*
 * Parses the JSON reply of a withdraw data request into the activity's requestData map and shows
 * one of its values in headerText. On failure it shows a toast, closes the activity and plays a
 * slide-out transition.
 */
package com.quavaza.powerbyzerocode;

import com.google.gson.Gson;

import java.util.HashMap;

import unnamed.StringDecoder;

class WithdrawCallback implements ResponseCallback {
    private final ShakibWithdrawActivity activity;

    WithdrawCallback(ShakibWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        activity.requestData = new Gson().fromJson(response, new MapTypeToken(this).getType());
        // Map.get returns null for an absent key, and calling toString on that null throws
        // NullPointerException.
        activity.headerText.setText(
                activity.requestData.get(StringDecoder.decode("")).toString()
        );
    }

    @Override
    public void onFailure(String tag, String message) {
        ToastHelper.show(activity.getApplicationContext(), StringDecoder.decode(""));
        activity.finish();
        // Called right after finish, this sets the animations used as the activity closes.
        activity.overridePendingTransition(R.anim.none_row, R.anim.right_row);
    }
}
