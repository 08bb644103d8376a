/*
 * Click listener that delegates to the upload activity's onBackPressed, so the on-screen back
 * control behaves like system back.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

class UploadBackClickListener implements View.OnClickListener {

    final ShakibUploadActivity activity;

    UploadBackClickListener(ShakibUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
