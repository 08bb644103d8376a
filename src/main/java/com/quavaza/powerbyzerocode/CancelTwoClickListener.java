/*
 * Dismisses its AlertDialog on click; the JoinButtonClickListener it also receives is only stored.
 */
package com.quavaza.powerbyzerocode;

import android.app.AlertDialog;
import android.view.View;

class CancelTwoClickListener implements View.OnClickListener {
  private final AlertDialog dialog;
final JoinButtonClickListener owner;
  CancelTwoClickListener(JoinButtonClickListener owner, AlertDialog dialog) {
  this.owner = owner;

    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
