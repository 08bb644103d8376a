package com.quavaza.powerbyzerocode;

import android.view.View;

class BackClickListener3 implements View.OnClickListener {
    final ShakibLudoActivity activity;

    BackClickListener3(ShakibLudoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
