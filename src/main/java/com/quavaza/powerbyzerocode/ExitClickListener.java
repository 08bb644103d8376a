package com.quavaza.powerbyzerocode;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
    final DebugActivity activity;


    ExitClickListener(DebugActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finishAffinity();
    }


}
