/*
 * Handles a ShakibLudoActivity row's join button. It first has the activity update membership from
 * one item field. If the activity then reports isMember, it shows a notice sheet. Otherwise it
 * puts seven item fields into the shared secondaryIntent and opens ShakibRuleActivity with a slide
 * animation.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

import java.util.HashMap;

import unnamed.StringDecoder;

class ItemJoinClickListener implements View.OnClickListener {
    final ItemAdapterOne owner;
    private final int position;

    ItemJoinClickListener(ItemAdapterOne adapter, int position) {
        owner = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        HashMap<String, Object> item = owner.items.get(position);
        owner.activity.updateMembership(item.get(StringDecoder.decode("")).toString());
        // isMember is read after updateMembership, so the choice uses whatever state that call
        // leaves.
        if (owner.activity.isMember) {
            owner.activity.showNoticeSheet(item.get(StringDecoder.decode("")).toString(), item.get(StringDecoder.decode("")).toString());
            return;
        }
        // secondaryIntent is reused across clicks, so extras from an earlier click stay unless the
        // same keys are put again.
        owner.activity.secondaryIntent.setClass(owner.activity.getApplicationContext(), ShakibRuleActivity.class);
        owner.activity.secondaryIntent.putExtra(StringDecoder.decode(""), item.get(StringDecoder.decode("")).toString());
        owner.activity.secondaryIntent.putExtra(StringDecoder.decode(""), item.get(StringDecoder.decode("")).toString());
        owner.activity.secondaryIntent.putExtra(StringDecoder.decode(""), item.get(StringDecoder.decode("")).toString());
        owner.activity.secondaryIntent.putExtra(StringDecoder.decode(""), item.get(StringDecoder.decode("")).toString());
        owner.activity.secondaryIntent.putExtra(StringDecoder.decode(""), item.get(StringDecoder.decode("")).toString());
        owner.activity.secondaryIntent.putExtra(StringDecoder.decode(""), item.get(StringDecoder.decode("")).toString());
        owner.activity.secondaryIntent.putExtra(StringDecoder.decode(""), item.get(StringDecoder.decode("")).toString());
        // overridePendingTransition has to come right after startActivity to apply to this
        // transition.
        owner.activity.startActivity(owner.activity.secondaryIntent);
        owner.activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }
}
