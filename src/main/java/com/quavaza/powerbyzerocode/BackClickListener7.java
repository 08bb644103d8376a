package com.quavaza.powerbyzerocode;

import android.view.View;

class BackClickListener7 implements View.OnClickListener {

    private final ShuvodrutopayActivity activity;

    BackClickListener7(ShuvodrutopayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
