/*
 * Hands a click on its view to the activity's onBackPressed, giving the same result as the system
 * back key.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

class LudoBackClickListener implements View.OnClickListener {
    final ShakibLudoActivity activity;

    LudoBackClickListener(ShakibLudoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
