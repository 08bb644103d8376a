package com.quavaza.powerbyzerocode;

import android.app.AlertDialog;
import android.view.View;

class ConfirmOneClickListener implements View.OnClickListener {
final JoinButtonClickListener owner;
  private final AlertDialog dialog;
  ConfirmOneClickListener(JoinButtonClickListener hp1, AlertDialog t3) {
  owner= hp1;

    dialog = t3;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
    owner.activity.processAmount(1);
  }
}
