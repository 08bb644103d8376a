/*
 * Handles responses that are told apart by their request tag. For one tag, a matching body shows a
 * toast and then either closes all activities in the task when NetworkUtils reports a block, or
 * issues a follow-up request through referralRequest. Any other body for that tag is shown as a
 * toast. For other tags, a marker body shows the empty view, and anything else is parsed as a JSON
 * array that becomes the list adapter's data. Any failure shows a toast and finishes the activity.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;
import android.widget.BaseAdapter;

import com.google.gson.Gson;

import java.util.HashMap;

import unnamed.StringDecoder;

class ReferralResultHandler implements ResponseCallback {
    final ShakibReferralActivity activity;

    ReferralResultHandler(ShakibReferralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String tag, String message) {
        ToastHelper.show(activity.getApplicationContext(),StringDecoder.decode(""));
        activity.finish();
        activity.overridePendingTransition(R.anim.anim_slide_in_right,R.anim.anim_slide_out_left);
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        // The tag tells which of the activity's requests this response answers.
        if (tag.equals(StringDecoder.decode(""))) {
            if (response.equals(StringDecoder.decode(""))) {
                ToastHelper.show(activity.getApplicationContext(),StringDecoder.decode(""));
                if (NetworkUtils.isBlocked(activity.getApplicationContext())) {
                    activity.finishAffinity();
                } else {
                    // A fresh map is built for each request. The second value comes from userPrefs
                    // and defaults to an empty string when the key is missing.
                    activity.requestParams = new HashMap<>();
                    activity.requestParams.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    activity.requestParams.put(StringDecoder.decode(""), activity.userPrefs.getString(StringDecoder.decode(""), ""));
                    activity.referralRequest.setParams(activity.requestParams, 0);
                    // The URL is the saved server base plus the ReferralTokenBuilder segment. If
                    // the base is empty, only that segment is left.
                    activity.referralRequest.startRequest(StringDecoder.decode(""), activity.serverPrefs.getString(StringDecoder.decode(""), "").concat(new ReferralTokenBuilder(this).toString()), "", activity.referralRequestListener);
                    // The map is cleared once the request has started, so the activity does not
                    // carry these entries into its next request.
                    activity.requestParams.clear();
                }
            } else {
                ToastHelper.show(activity.getApplicationContext(),response);
            }
        } else {
            // A body equal to this decoded marker means there are no rows. The spinner hides and
            // the empty view shows, without touching the list view.
            if (response.equals(StringDecoder.decode(""))) {
                activity.loadingView.setVisibility(View.GONE);
                activity.emptyView.setVisibility(View.VISIBLE);
            } else {
                // Gson replaces referralList, and the new adapter holds that same list by
                // reference.
                activity.referralList = new Gson().fromJson(
                        response,
                        new ReferralListType(this).getType()
                );
                activity.referralListView.setAdapter(new ReferralListAdapter(activity,activity.referralList));
                ((BaseAdapter)activity.referralListView.getAdapter()).notifyDataSetChanged();
                activity.referralListView.setVisibility(View.VISIBLE);
                activity.loadingView.setVisibility(View.GONE);
            }
        }
    }
}
