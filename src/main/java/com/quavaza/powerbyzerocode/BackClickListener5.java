package com.quavaza.powerbyzerocode;

import android.view.View;

class BackClickListener5 implements View.OnClickListener {
    final ShakibWalletActivity activity;
    BackClickListener5(ShakibWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
