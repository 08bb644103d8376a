/*
 * Opens ShakibStatisticsActivity through the home activity's shared intent on click, keeping the
 * default transition since no overridePendingTransition call follows.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

class StatisticsClickListener implements View.OnClickListener {

    private final ShakibHomeActivity activity;

    StatisticsClickListener(ShakibHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.intent.setClass(activity.getApplicationContext(), ShakibStatisticsActivity.class);
        activity.startActivity(activity.intent);
    }
}
