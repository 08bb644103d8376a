package com.quavaza.powerbyzerocode;

import android.view.View;

class BackClickListener4 implements View.OnClickListener {
    final ShakibSignupActivity activity;

    BackClickListener4(ShakibSignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
