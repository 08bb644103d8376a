package com.quavaza.powerbyzerocode;

import android.view.View;

class TwoValueClickListener implements View.OnClickListener {
    final ShakibLudoActivity activity;

    TwoValueClickListener(ShakibLudoActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.selectTab(2.0);
    }
}
