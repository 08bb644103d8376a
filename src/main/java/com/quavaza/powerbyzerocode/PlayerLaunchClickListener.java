/*
 * Opens the player screen for one list row. It copies several values from the row's map at the
 * clicked position into extras on the activity's intent, adds one constant extra, then starts the
 * activity with a fade transition.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

import unnamed.StringDecoder;

class PlayerLaunchClickListener implements View.OnClickListener {
  /**
   * position is fixed when the listener is created, so it is the row index at bind time.
   */
  private final int position;
final ItemListAdapter adapterHolder;
  PlayerLaunchClickListener(ItemListAdapter adapter, int position) {
  adapterHolder = adapter;

    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // The intent is a field of the activity and is reused, so extras from earlier launches stay
    // unless the same keys overwrite them.
    adapterHolder.activity.intent.setClass(adapterHolder.activity.getApplicationContext(), ShakibPlayerActivity.class);
    // Each value is read with toString, so a key missing from the row map throws a
    // NullPointerException before the screen starts.
    adapterHolder.activity.intent.putExtra(StringDecoder.decode(""), adapterHolder.items.get(position).get(StringDecoder.decode("")).toString());
    adapterHolder.activity.intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
    adapterHolder.activity.intent.putExtra(StringDecoder.decode(""), adapterHolder.items.get(position).get(StringDecoder.decode("")).toString());
    adapterHolder.activity.intent.putExtra(StringDecoder.decode(""), adapterHolder.items.get(position).get(StringDecoder.decode("")).toString());
    adapterHolder.activity.intent.putExtra(StringDecoder.decode(""), adapterHolder.items.get(position).get(StringDecoder.decode("")).toString());
    adapterHolder.activity.intent.putExtra(StringDecoder.decode(""), adapterHolder.items.get(position).get(StringDecoder.decode("")).toString());
    adapterHolder.activity.intent.putExtra(StringDecoder.decode(""), adapterHolder.items.get(position).get(StringDecoder.decode("")).toString());
    adapterHolder.activity.intent.putExtra(StringDecoder.decode(""), adapterHolder.items.get(position).get(StringDecoder.decode("")).toString());
    adapterHolder.activity.startActivity(adapterHolder.activity.intent);
    adapterHolder.activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
  }
}
