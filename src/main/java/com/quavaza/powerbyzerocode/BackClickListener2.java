package com.quavaza.powerbyzerocode;

import android.view.View;

class BackClickListener2 implements View.OnClickListener {
final ShakibJoinActivity activity;
  BackClickListener2(ShakibJoinActivity a) {
  activity= a;

  }

  @Override
  public void onClick(View v) {
    activity.onBackPressed();
  }
}
