/*
 * Click handler for the second ludo tab; it passes index 1.0 to the activity's selectTab.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

class LudoSecondTabClickListener implements View.OnClickListener {
    final ShakibLudoActivity activity;

    LudoSecondTabClickListener(ShakibLudoActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.selectTab(1.0);
    }
}
