/*
 * Click handler for the third ludo tab; it passes index 2.0 to the activity's selectTab.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

class LudoThirdTabClickListener implements View.OnClickListener {
    final ShakibLudoActivity activity;

    LudoThirdTabClickListener(ShakibLudoActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.selectTab(2.0);
    }
}
