package com.quavaza.powerbyzerocode;

import android.widget.BaseAdapter;
import android.widget.ListView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

class ResultCallbackImpl implements ResponseCallback {

   final ShakibHistoryActivity activity;
    ResultCallbackImpl(ShakibHistoryActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onSuccess(String key, String value, HashMap<String, Object> map) {
        activity.progressDialog.dismiss();

        if (key.equals(StringDecoder.decode(""))) {
            if (value.equals(StringDecoder.decode(""))) {
                activity.subtitleText.setVisibility(8);
                activity.historyList.setVisibility(8);
                activity.emptyLayout.setVisibility(0);
                return;
            }

            HistoryListTypeToken typeToken = new HistoryListTypeToken(this);
            java.lang.reflect.Type type = typeToken.getType();
            activity.historyItems =
                    (ArrayList) new Gson().fromJson(value, type);

            HistoryListAdapter adapter = new HistoryListAdapter(
                    activity,
                    activity.historyItems
            );
            activity.historyList.setAdapter(adapter);
            ((BaseAdapter) activity.historyList.getAdapter()).notifyDataSetChanged();
            activity.emptyLayout.setVisibility(8);
            activity.subtitleText.setVisibility(0);
            activity.historyList.setVisibility(0);
        } else {
            if (value.equals(StringDecoder.decode(""))) {
                activity.subtitleText.setVisibility(8);
                activity.pendingList.setVisibility(8);
                activity.emptyLayout.setVisibility(0);
                return;
            }

            HistoryDetailTypeToken typeToken = new HistoryDetailTypeToken(this);
            java.lang.reflect.Type type = typeToken.getType();
            activity.pendingItems =
                    (ArrayList) new Gson().fromJson(value, type);

            PendingHistoryAdapter adapter2 = new PendingHistoryAdapter(
                    activity,
                    activity.pendingItems
            );
            activity.pendingList.setAdapter(adapter2);
            ((BaseAdapter) activity.pendingList.getAdapter()).notifyDataSetChanged();
            activity.emptyLayout.setVisibility(8);
            activity.subtitleText.setVisibility(0);
            activity.pendingList.setVisibility(0);
            return;
        }
    }

    @Override
    public void onFailure(String key, String value) {
        ToastHelper.show(
                activity.getApplicationContext(),
                StringDecoder.decode("")
        );
        activity.finish();
        activity.overridePendingTransition(
                2130772001,
                2130772003
        );
    }
}
