package com.quavaza.powerbyzerocode;

import android.view.View;

class WalletTransitionListener implements View.OnClickListener {

    private final ShakibHomeActivity activity;

    WalletTransitionListener(ShakibHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.intent.setClass(activity.getApplicationContext(), ShakibWalletActivity.class);
        activity.startActivity(activity.intent);
        activity.overridePendingTransition(2130772000, 2130772002);
    }
}
