package com.quavaza.powerbyzerocode;

import android.view.View;

class OneValueClickListener implements View.OnClickListener {
    final ShakibLudoActivity activity;

    OneValueClickListener(ShakibLudoActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.selectTab(1.0);
    }
}
