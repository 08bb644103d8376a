/*
 * Handles the reply to the statistics request. On failure it shows a toast and closes the activity
 * with a slide animation. On success it hides the loading view, parses the JSON array into a list
 * of maps, binds that list to the list view, and then shows either the content view or the empty
 * view.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;
import android.widget.BaseAdapter;

import com.google.gson.Gson;

import java.util.HashMap;

import unnamed.StringDecoder;

class StatisticsResponseHandler implements ResponseCallback {

    final ShakibStatisticsActivity activity;

    StatisticsResponseHandler(ShakibStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String tag, String message) {
        ToastHelper.show(this.activity.getApplicationContext(), StringDecoder.decode(""));
        this.activity.finish();
        this.activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        View visibleView;
        this.activity.loadingView.setVisibility(View.GONE);
        try {
            // A parse or binding exception is swallowed, and statisticsList keeps the value it had
            // before this call.
            this.activity.statisticsList = new Gson().fromJson(response, new StatisticsListTypeToken(this).getType());
            this.activity.statisticsListView.setAdapter(new StatisticsAdapter(this.activity, this.activity.statisticsList));
            ((BaseAdapter) this.activity.statisticsListView.getAdapter()).notifyDataSetChanged();
        } catch (Exception ignored) {
        }
        // With zero rows, the empty view is shown in place of the content.
        if (this.activity.statisticsList.size() > 0) {
            visibleView = this.activity.contentView;
        } else {
            visibleView = this.activity.emptyView;
        }
        visibleView.setVisibility(View.VISIBLE);
    }
}
