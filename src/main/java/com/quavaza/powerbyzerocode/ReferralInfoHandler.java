/*
 * Receives the user-info response. On failure it shows a toast and closes the activity with a
 * slide transition. On success it parses the body with Gson into a string-keyed map, stores the
 * map on the activity, and copies three of its values into two text views and the infoValue field.
 */
package com.quavaza.powerbyzerocode;

import com.google.gson.Gson;

import java.util.HashMap;

import unnamed.StringDecoder;

class ReferralInfoHandler implements ResponseCallback {
    final ShakibReferralActivity activity;

    ReferralInfoHandler(ShakibReferralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String tag, String message) {
        ToastHelper.show(activity.getApplicationContext(),StringDecoder.decode(""));
        activity.finish();
        // The transition is applied right after finish so that the closing screen animates out.
        activity.overridePendingTransition(R.anim.anim_slide_in_right,R.anim.anim_slide_out_left);
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        activity.userInfo = new Gson().fromJson(
                response,
                new ReferralInfoType(this).getType()
        );
        // Each get(...).toString() throws NullPointerException if its key is absent from the
        // parsed JSON.
        activity.primaryInfoText.setText(activity.userInfo.get(StringDecoder.decode("")).toString());
        activity.secondaryInfoText.setText(activity.userInfo.get(StringDecoder.decode("")).toString());
        activity.infoValue = activity.userInfo.get(StringDecoder.decode("")).toString();
    }
}
