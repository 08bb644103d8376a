/*
 * Handles the reply to the referral-data request. On success it parses the body into a
 * string-keyed map on ShakibReferActivity and shows one entry in referCodeField. On failure it
 * shows a toast and closes the activity with a slide animation.
 */
package com.quavaza.powerbyzerocode;

import com.google.gson.Gson;

import java.util.HashMap;

import unnamed.StringDecoder;

class ReferLoadCallback implements ResponseCallback {
    final ShakibReferActivity activity;

    ReferLoadCallback(ShakibReferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String tag, String message) {
        ToastHelper.show(activity.getApplicationContext(), StringDecoder.decode(""));
        this.activity.finish();
        this.activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    @Override
    public void onSuccess(String tag, String body, HashMap<String, Object> headers) {
        // An empty body makes fromJson return null, and the get on the next line then throws.
        activity.referData = new Gson().fromJson(body, (new ReferMapTypeToken(this)).getType());
        // A missing key or a JSON null makes toString throw; a numeric code is parsed as Double,
        // so 1234 shows as "1234.0".
        activity.referCodeField.setText(
                activity.referData.get(StringDecoder.decode("")).toString());
    }
}
