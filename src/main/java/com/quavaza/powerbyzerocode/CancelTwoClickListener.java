package com.quavaza.powerbyzerocode;

import android.app.AlertDialog;
import android.view.View;

class CancelTwoClickListener implements View.OnClickListener {
  private final AlertDialog dialog;
final JoinButtonClickListener owner;
  CancelTwoClickListener(JoinButtonClickListener hp1, AlertDialog t3) {
  owner= hp1;

    dialog = t3;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
