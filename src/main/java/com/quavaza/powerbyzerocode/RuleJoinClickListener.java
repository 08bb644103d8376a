/*
 * Handles taps on the rule screen's join button. When the button shows a decoded label, it copies
 * seven string extras from the intent that launched the activity into the activity's reusable
 * joinIntent. It then opens the join screen with a slide transition.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

import unnamed.StringDecoder;

class RuleJoinClickListener implements View.OnClickListener {
    final ShakibRuleActivity activity;

    RuleJoinClickListener(ShakibRuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any other label makes the tap do nothing.
        if (activity.joinButton.getText().toString().equals(StringDecoder.decode(""))) {
            // joinIntent is a field reused across taps, so extras from an earlier tap remain
            // unless the same key overwrites them.
            activity.joinIntent.setClass(activity.getApplicationContext(), ShakibJoinActivity.class);
            // getStringExtra returns null for a missing extra, and that null is copied as is.
            activity.joinIntent.putExtra(StringDecoder.decode(""), activity.getIntent().getStringExtra(StringDecoder.decode("")));
            activity.joinIntent.putExtra(StringDecoder.decode(""), activity.getIntent().getStringExtra(StringDecoder.decode("")));
            activity.joinIntent.putExtra(StringDecoder.decode(""), activity.getIntent().getStringExtra(StringDecoder.decode("")));
            activity.joinIntent.putExtra(StringDecoder.decode(""), activity.getIntent().getStringExtra(StringDecoder.decode("")));
            activity.joinIntent.putExtra(StringDecoder.decode(""), activity.getIntent().getStringExtra(StringDecoder.decode("")));
            activity.joinIntent.putExtra(StringDecoder.decode(""), activity.getIntent().getStringExtra(StringDecoder.decode("")));
            activity.joinIntent.putExtra(StringDecoder.decode(""), activity.getIntent().getStringExtra(StringDecoder.decode("")));
            activity.startActivity(activity.joinIntent);
            // The transition is set after startActivity so that the new screen slides in.
            activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
        }
    }
}
