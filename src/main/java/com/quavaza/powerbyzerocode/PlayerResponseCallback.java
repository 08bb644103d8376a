/*
 * Receives the result of ShakibPlayerActivity's list request. On failure it shows a message and
 * closes the activity with a slide transition. On success it hides both progress views, parses the
 * JSON array with Gson, sorts it by one key, and attaches the two rank adapters to listOne and
 * listTwo.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;
import android.widget.BaseAdapter;

import com.google.gson.Gson;

import java.util.HashMap;

import unnamed.StringDecoder;

class PlayerResponseCallback implements ResponseCallback {
    final ShakibPlayerActivity activity;
    PlayerResponseCallback(ShakibPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String tag, String message) {
        ToastHelper.showMessage(activity.getApplicationContext(), StringDecoder.decode(""));
        activity.finish();
        // overridePendingTransition comes right after finish so that the exit uses these two
        // animations.
        activity.overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        // Progress is hidden before parsing, so a failed parse leaves the lists without a loading
        // indicator.
        activity.progressOne.setVisibility(View.GONE);
        activity.progressTwo.setVisibility(View.GONE);
        try {
            activity.dataList = new Gson().fromJson(response, new PlayerListTypeToken(this).getType());
            // The adapters receive the list after sortByKey, and each row's rank comes from its
            // list position.
            ToastHelper.sortByKey(activity.dataList, StringDecoder.decode(""), true, false);
            activity.listOne.setAdapter(new PlayerRankAdapter(activity, activity.dataList));
            ((BaseAdapter) activity.listOne.getAdapter()).notifyDataSetChanged();
            activity.listTwo.setAdapter(new PlayerRankSimpleAdapter(activity, activity.dataList));
            ((BaseAdapter) activity.listTwo.getAdapter()).notifyDataSetChanged();
        }
        catch (Exception e) {}
    }
}
