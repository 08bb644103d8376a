/*
 * Confirm handler for the one-player dialog: it dismisses the dialog first, then asks the activity
 * to process the amount for one player.
 */
package com.quavaza.powerbyzerocode;

import android.app.AlertDialog;
import android.view.View;

class ConfirmOneClickListener implements View.OnClickListener {
final JoinButtonClickListener owner;
  private final AlertDialog dialog;
  ConfirmOneClickListener(JoinButtonClickListener owner, AlertDialog dialog) {
  this.owner = owner;

    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
    owner.activity.processAmount(1);
  }
}
