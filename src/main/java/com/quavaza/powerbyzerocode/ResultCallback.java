/*
 * Receives the outcome of the activity's rule-list request. A failure shows a notice and closes
 * the activity with a fade. A success either shows a notice for a decoded sentinel reply or parses
 * the JSON into activity.items and rebinds the list.
 */
package com.quavaza.powerbyzerocode;

import android.widget.BaseAdapter;

import com.google.gson.Gson;

import java.util.HashMap;

import unnamed.StringDecoder;

class ResultCallback implements ResponseCallback {
    final ShakibRulesActivity activity;

    ResultCallback(ShakibRulesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String tag, String message) {
        // The activity cannot continue without its list, so it is finished right after the toast.
        ToastUtil.show(activity.getApplicationContext(), StringDecoder.decode(""));
        activity.finish();
        activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        // The reply is compared in full, not searched, so only an exact match counts as the
        // sentinel.
        if (response.equals(StringDecoder.decode(""))) {
            ToastUtil.show(activity.getApplicationContext(), StringDecoder.decode(""));
        } else {
            try {
                // The parsed list replaces activity.items; the new adapter below shares this same
                // list.
                activity.items = new Gson().fromJson(response, new ItemListTypeToken(this).getType());
                // A new adapter is set on each success, so rows never mix old and new data.
                activity.ruleList.setAdapter(new ItemListAdapter(activity, activity.items));
                ((BaseAdapter) activity.ruleList.getAdapter()).notifyDataSetChanged();
            } catch (Exception e) {}
        }
    }
}
