/*
 * Click listener that delegates to the statistics activity's onBackPressed, so the on-screen back
 * control acts like system back.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

class StatisticsBackClickListener implements View.OnClickListener {

    final ShakibStatisticsActivity activity;

    StatisticsBackClickListener(ShakibStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
