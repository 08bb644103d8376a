/*
 * Click handler that turns a tap on the view into the owning activity's back handling, so the
 * button behaves like the system Back key.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

class BackButtonListener implements View.OnClickListener {
    final ShakibHistoryActivity activity;
    BackButtonListener(ShakibHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
