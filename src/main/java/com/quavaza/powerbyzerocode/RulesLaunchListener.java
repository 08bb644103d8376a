/*
 * Click handler for a list row that opens the rules screen. It copies string fields from the row's
 * map, chosen by the stored position, into the activity's shared Intent. It also adds one derived
 * number and one value chosen from the row's displayed name, then starts the activity with custom
 * transitions. The Intent is an activity field reused across clicks, so extras from an earlier
 * click stay unless a key is written again.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;
import android.widget.TextView;

import unnamed.StringDecoder;

class RulesLaunchListener implements View.OnClickListener {
    final ItemListAdapter owner;
    /**
     * Fixed when the listener is created; if the adapter's list changes before the click, it may
     * point at another row or past the end.
     */
    private final int position;
    private final TextView nameView;
    RulesLaunchListener(ItemListAdapter adapter, int position, TextView nameView) {
        this.owner = adapter;
        this.position = position;
        this.nameView = nameView;
    }

    @Override
    public void onClick(View view) {
        owner.activity.intent.setClass(owner.activity.getApplicationContext(), ShakibRulesActivity.class);
        // Each get(...).toString() needs the key to be present; a missing key throws
        // NullPointerException and the activity is not started.
        owner.activity.intent.putExtra(StringDecoder.decode(""), owner.items.get(position).get(StringDecoder.decode("")).toString());
        owner.activity.intent.putExtra(StringDecoder.decode(""), owner.items.get(position).get(StringDecoder.decode("")).toString());
        owner.activity.intent.putExtra(StringDecoder.decode(""), owner.items.get(position).get(StringDecoder.decode("")).toString());
        owner.activity.intent.putExtra(StringDecoder.decode(""), owner.items.get(position).get(StringDecoder.decode("")).toString());
        owner.activity.intent.putExtra(StringDecoder.decode(""), owner.items.get(position).get(StringDecoder.decode("")).toString());
        owner.activity.intent.putExtra(StringDecoder.decode(""), owner.items.get(position).get(StringDecoder.decode("")).toString());
        owner.activity.intent.putExtra(StringDecoder.decode(""), owner.items.get(position).get(StringDecoder.decode("")).toString());
        // The difference of two numeric fields, cut toward zero by the long cast and followed by a
        // decoded suffix. For example, 150.7 and 50.2 give about 100.5, which is sent as 100 plus
        // the suffix. Non-numeric text throws NumberFormatException.
        owner.activity.intent.putExtra(StringDecoder.decode(""), String.valueOf((long)(Double.parseDouble(owner.items.get(position).get(StringDecoder.decode("")).toString()) - Double.parseDouble(owner.items.get(position).get(StringDecoder.decode("")).toString()))).concat(StringDecoder.decode("")));
        owner.activity.intent.putExtra(StringDecoder.decode(""), owner.items.get(position).get(StringDecoder.decode("")).toString());
        owner.activity.intent.putExtra(StringDecoder.decode(""), owner.items.get(position).get(StringDecoder.decode("")).toString());
        owner.activity.intent.putExtra(StringDecoder.decode(""), owner.items.get(position).get(StringDecoder.decode("")).toString());
        owner.activity.intent.putExtra(StringDecoder.decode(""), owner.items.get(position).get(StringDecoder.decode("")).toString());
        owner.activity.intent.putExtra(StringDecoder.decode(""), owner.items.get(position).get(StringDecoder.decode("")).toString());
        owner.activity.intent.putExtra(StringDecoder.decode(""), owner.items.get(position).get(StringDecoder.decode("")).toString());
        // The row's displayed name, compared with a decoded constant, picks which of two decoded
        // extras is added.
        if(this.nameView.getText().toString().equals(StringDecoder.decode(""))) {
            owner.activity.intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        } else {
            owner.activity.intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        owner.activity.startActivity(owner.activity.intent);
        // Called right after startActivity so it applies to this launch, using the fade_in and
        // slide_out_left animations.
        owner.activity.overridePendingTransition(R.anim.fade_in, R.anim.slide_out_left);
    }
}
