package com.quavaza.powerbyzerocode;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final ShakibReferralActivity activity;

    BackClickListener(ShakibReferralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
