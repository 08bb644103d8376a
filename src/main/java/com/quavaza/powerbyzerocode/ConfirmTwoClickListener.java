/*
 * Confirm handler for the two-player dialog: it dismisses the dialog first, then asks the activity
 * to process the amount for two players.
 */
package com.quavaza.powerbyzerocode;

import android.app.AlertDialog;
import android.view.View;

class ConfirmTwoClickListener implements View.OnClickListener {
  private final AlertDialog dialog;
final JoinButtonClickListener owner;
  ConfirmTwoClickListener(JoinButtonClickListener owner, AlertDialog dialog) {
  this.owner = owner;

    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
    owner.activity.processAmount(2);
  }
}
