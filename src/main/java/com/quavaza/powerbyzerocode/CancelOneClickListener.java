/*
 * Dismisses the AlertDialog it was given when its view is clicked and changes nothing else.
 */
package com.quavaza.powerbyzerocode;

import android.app.AlertDialog;
import android.view.View;

class CancelOneClickListener implements View.OnClickListener {
  private final AlertDialog dialog;
final JoinButtonClickListener owner;
  CancelOneClickListener(JoinButtonClickListener owner, AlertDialog dialog) {
  this.owner = owner;

    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
