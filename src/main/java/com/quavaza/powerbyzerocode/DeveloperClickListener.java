/*
 * Opens ShakibDeveloperActivity by retargeting the home activity's shared intent, so extras put on
 * it by other listeners are still attached, then plays a left-slide enter and right-slide exit
 * animation.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

class DeveloperClickListener implements View.OnClickListener {

    private final ShakibHomeActivity activity;

    DeveloperClickListener(ShakibHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.intent.setClass(activity.getApplicationContext(), ShakibDeveloperActivity.class);
        activity.startActivity(activity.intent);
        activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }
}
