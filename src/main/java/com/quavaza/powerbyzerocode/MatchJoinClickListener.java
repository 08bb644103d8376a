/*
 * Click handler for joining a match row. It either shows an info sheet or opens the rules screen
 * with the row's fields as extras.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

import java.util.HashMap;

import unnamed.StringDecoder;

class MatchJoinClickListener implements View.OnClickListener {
    final FreefireMatchAdapter owner;
    private final int position;

    MatchJoinClickListener(FreefireMatchAdapter adapter, int position) {
        owner = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        HashMap<String, Object> item = owner.items.get(position);
        // matched is read right after this call, so these two steps must keep their order.
        owner.activity.updateMatchState(item.get(StringDecoder.decode("")).toString());
        if (owner.activity.matched) {
            // When the flag is set, only the info sheet appears and no activity is started.
            owner.activity.showInfoSheet(item.get(StringDecoder.decode("")).toString(), item.get(StringDecoder.decode("")).toString());
            return;
        }
        // launchIntent is a field that every click reuses. Each putExtra below overwrites the same
        // keys, so one row's values replace the previous row's.
        owner.activity.launchIntent.setClass(owner.activity.getApplicationContext(), ShakibRulesActivity.class);
        owner.activity.launchIntent.putExtra(StringDecoder.decode(""), item.get(StringDecoder.decode("")).toString());
        owner.activity.launchIntent.putExtra(StringDecoder.decode(""), item.get(StringDecoder.decode("")).toString());
        owner.activity.launchIntent.putExtra(StringDecoder.decode(""), item.get(StringDecoder.decode("")).toString());
        owner.activity.launchIntent.putExtra(StringDecoder.decode(""), item.get(StringDecoder.decode("")).toString());
        owner.activity.launchIntent.putExtra(StringDecoder.decode(""), item.get(StringDecoder.decode("")).toString());
        owner.activity.launchIntent.putExtra(StringDecoder.decode(""), item.get(StringDecoder.decode("")).toString());
        // Every field read here must exist in the row, or toString throws NullPointerException.
        owner.activity.launchIntent.putExtra(StringDecoder.decode(""), item.get(StringDecoder.decode("")).toString());
        owner.activity.startActivity(owner.activity.launchIntent);
        // Called right after startActivity so the slide animations apply to this transition.
        owner.activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }
}
