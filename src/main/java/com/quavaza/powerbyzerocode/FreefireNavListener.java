/*
 * Follows the same steps as FreefireLaunchListener: retargets the shared intent to
 * ShakibFreefireActivity, adds one decoded extra, starts it and plays the left-slide enter and
 * right-slide exit animations.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

import unnamed.StringDecoder;

class FreefireNavListener implements View.OnClickListener {

    private final ShakibHomeActivity activity;

    FreefireNavListener(ShakibHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.intent.setClass(activity.getApplicationContext(), ShakibFreefireActivity.class);
        activity.intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        activity.startActivity(activity.intent);
        activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }
}
