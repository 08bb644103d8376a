/*
 * Opens ShakibHistoryActivity from the wallet screen with the shared navIntent. Only the target
 * class is reset, so extras already on navIntent are carried along.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

class HistoryNavClickListener implements View.OnClickListener {
    final ShakibWalletActivity activity;

    HistoryNavClickListener(ShakibWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.navIntent.setClass(activity.getApplicationContext(), ShakibHistoryActivity.class);
        activity.startActivity(activity.navIntent);
        activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }
}
