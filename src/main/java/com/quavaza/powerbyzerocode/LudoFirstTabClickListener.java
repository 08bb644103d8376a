/*
 * Switches to the first tab by passing index 0.0 to the activity's selectTab, which takes the
 * index as a double.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

class LudoFirstTabClickListener implements View.OnClickListener {
    final ShakibLudoActivity activity;

    LudoFirstTabClickListener(ShakibLudoActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.selectTab(0.0);
    }
}
