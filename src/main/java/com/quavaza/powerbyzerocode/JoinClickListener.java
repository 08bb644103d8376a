/*
 * Handles a click by checking the activity's status text against a decoded value. Only on an exact
 * match does it copy seven string extras from the intent that started the activity into the
 * activity's shared intent. It then points that intent at ShakibJoinffActivity, starts it and
 * plays a slide-in-left animation. On any other status text the click does nothing.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

import unnamed.StringDecoder;

 class JoinClickListener implements View.OnClickListener {
	final ShakibRulesActivity activity;

    JoinClickListener(ShakibRulesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // The comparison is exact and case-sensitive, so any extra space or different case makes
        // the click do nothing.
        if (activity.statusText.getText().toString().equals(StringDecoder.decode(""))) {

            activity.intent.setClass(activity.getApplicationContext(), ShakibJoinffActivity.class);
            // getStringExtra returns null for a missing extra, and that null is stored under the
            // new key.
            activity.intent.putExtra(StringDecoder.decode(""), activity.getIntent().getStringExtra(StringDecoder.decode("")));
            activity.intent.putExtra(StringDecoder.decode(""), activity.getIntent().getStringExtra(StringDecoder.decode("")));
            activity.intent.putExtra(StringDecoder.decode(""), activity.getIntent().getStringExtra(StringDecoder.decode("")));
            activity.intent.putExtra(StringDecoder.decode(""), activity.getIntent().getStringExtra(StringDecoder.decode("")));
            activity.intent.putExtra(StringDecoder.decode(""), activity.getIntent().getStringExtra(StringDecoder.decode("")));
            activity.intent.putExtra(StringDecoder.decode(""), activity.getIntent().getStringExtra(StringDecoder.decode("")));
            activity.intent.putExtra(StringDecoder.decode(""), activity.getIntent().getStringExtra(StringDecoder.decode("")));

            // activity.intent is a shared field, so extras put on it by earlier clicks stay on it
            // unless the same keys overwrite them.
            activity.startActivity(activity.intent);
            activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
        }
    
}
}
