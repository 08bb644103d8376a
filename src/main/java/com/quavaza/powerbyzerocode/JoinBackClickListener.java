/*
 * Forwards a click on its view to the join activity's onBackPressed, so it behaves like the system
 * back key.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

class JoinBackClickListener implements View.OnClickListener {
final ShakibJoinActivity activity;
  JoinBackClickListener(ShakibJoinActivity activity) {
  this.activity = activity;

  }

  @Override
  public void onClick(View v) {
    activity.onBackPressed();
  }
}
