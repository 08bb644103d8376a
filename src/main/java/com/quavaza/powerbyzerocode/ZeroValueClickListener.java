package com.quavaza.powerbyzerocode;

import android.view.View;

class ZeroValueClickListener implements View.OnClickListener {
    final ShakibLudoActivity activity;

    ZeroValueClickListener(ShakibLudoActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.selectTab(0.0);
    }
}
