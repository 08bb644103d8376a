package com.quavaza.powerbyzerocode;

import android.view.View;

class JoinBackClickListener implements View.OnClickListener {
final ShakibJoinActivity activity;
  JoinBackClickListener(ShakibJoinActivity a) {
  activity= a;

  }

  @Override
  public void onClick(View v) {
    activity.onBackPressed();
  }
}
