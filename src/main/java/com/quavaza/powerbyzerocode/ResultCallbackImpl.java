/*
 * Receives the session request's outcome. onSuccess first dismisses the progress dialog, then
 * compares the key with one fixed string to choose between the history list and the pending list.
 * If the value matches a fixed string, the empty layout is shown. Otherwise the JSON is parsed by
 * Gson into a list of maps and bound through a new adapter. onFailure toasts a message and closes
 * the activity with a slide animation.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.google.gson.Gson;

import java.util.HashMap;

import unnamed.StringDecoder;

class ResultCallbackImpl implements ResponseCallback {

   final ShakibHistoryActivity activity;
    ResultCallbackImpl(ShakibHistoryActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onSuccess(String key, String value, HashMap<String, Object> map) {
        // Dismissing first means every success path closes the dialog, including the early
        // returns.
        activity.progressDialog.dismiss();

        if (key.equals(StringDecoder.decode(""))) {
            if (value.equals(StringDecoder.decode(""))) {
                activity.subtitleText.setVisibility(View.GONE);
                activity.historyList.setVisibility(View.GONE);
                activity.emptyLayout.setVisibility(View.VISIBLE);
                return;
            }

            // The TypeToken subclass keeps the generic element type, so Gson builds HashMap
            // elements that HistoryListAdapter can read.
            activity.historyItems = new Gson().fromJson(value, new HistoryListTypeToken(this).getType());

            activity.historyList.setAdapter(new HistoryListAdapter(activity, activity.historyItems));
            ((BaseAdapter) activity.historyList.getAdapter()).notifyDataSetChanged();
            activity.emptyLayout.setVisibility(View.GONE);
            activity.subtitleText.setVisibility(View.VISIBLE);
            activity.historyList.setVisibility(View.VISIBLE);
        } else {
            if (value.equals(StringDecoder.decode(""))) {
                activity.subtitleText.setVisibility(View.GONE);
                activity.pendingList.setVisibility(View.GONE);
                activity.emptyLayout.setVisibility(View.VISIBLE);
                return;
            }

            activity.pendingItems = new Gson().fromJson(value, new HistoryDetailTypeToken(this).getType());

            activity.pendingList.setAdapter(new PendingHistoryAdapter(activity, activity.pendingItems));
            ((BaseAdapter) activity.pendingList.getAdapter()).notifyDataSetChanged();
            activity.emptyLayout.setVisibility(View.GONE);
            activity.subtitleText.setVisibility(View.VISIBLE);
            activity.pendingList.setVisibility(View.VISIBLE);
            return;
        }
    }

    @Override
    public void onFailure(String key, String value) {
        ToastHelper.show(
                activity.getApplicationContext(),
                StringDecoder.decode("")
        );
        // The transition is set after finish, so the slide animation plays as this screen closes.
        activity.finish();
        activity.overridePendingTransition(
                R.anim.anim_slide_in_right,
                R.anim.anim_slide_out_left
        );
    }
}
