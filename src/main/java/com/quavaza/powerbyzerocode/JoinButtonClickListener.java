/*
 * Handles the submit button according to its current label. One label opens the wallet screen.
 * Another validates the player name fields and shows a confirmation dialog whose confirm button
 * calls processAmount with one or two players. The dialog is inflated and styled on every click,
 * including the wallet path, where it is never shown.
 */
package com.quavaza.powerbyzerocode;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import unnamed.StringDecoder;

class JoinButtonClickListener implements View.OnClickListener {
final ShakibJoinActivity activity;
  JoinButtonClickListener(ShakibJoinActivity activity) {
  this.activity = activity;

  }

  @Override
  public void onClick(View v) {
    AlertDialog dialog = new AlertDialog.Builder(activity).create();
    View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_card, null);
    // A transparent window background leaves only the inflated layout's own background visible.
    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    dialog.setView(dialogView);
    TextView message = dialogView.findViewById(R.id.dialog_message);
    Button cancel = dialogView.findViewById(R.id.dialog_cancel);
    Button confirm = dialogView.findViewById(R.id.dialog_confirm);
    activity.applyCardStyle(cancel, StringDecoder.decode(""), StringDecoder.decode(""), 10, 0, StringDecoder.decode(""));
    activity.applyCardStyle(confirm, StringDecoder.decode(""), StringDecoder.decode(""), 10, 0, StringDecoder.decode(""));
    // Labels are compared as exact strings, so button text matching neither label makes the click
    // do nothing.
    if (activity.submitButton.getText().toString().equals(StringDecoder.decode(""))) {
      activity.launchIntent.setClass(activity.getApplicationContext(), ShakibWalletActivity.class);
      activity.startActivity(activity.launchIntent);
      activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    } else if (activity.submitButton.getText().toString().equals(StringDecoder.decode(""))) {
      // The radio's checked state, not which fields are visible, decides between the one-player
      // and two-player checks.
      if (activity.singleOptionRadio.isChecked()) {
        if (!activity.firstPlayerInput.getText().toString().isEmpty()) {
          message.setText(activity.firstPlayerInput.getText().toString());
          // The confirm and cancel listeners receive this dialog so they can dismiss it before
          // acting.
          confirm.setOnClickListener(new ConfirmOneClickListener(this, dialog));
          cancel.setOnClickListener(new CancelOneClickListener(this, dialog));
          dialog.show();
        } else {
          ToastHelper.show(activity.getApplicationContext(), StringDecoder.decode(""));
        }
      } else {
        // Both names are required; if either is empty, a toast is shown and no dialog opens.
        if (!activity.firstPlayerInput.getText().toString().isEmpty() && !activity.secondPlayerInput.getText().toString().isEmpty()) {
          // The dialog message lists the two names separated by one blank line.
          message.setText(activity.firstPlayerInput.getText().toString().concat("\n\n".concat(activity.secondPlayerInput.getText().toString())));
          confirm.setOnClickListener(new ConfirmTwoClickListener(this, dialog));
          cancel.setOnClickListener(new CancelTwoClickListener(this, dialog));
          dialog.show();
        } else {
          ToastHelper.show(activity.getApplicationContext(), StringDecoder.decode(""));
        }
      }
    }
  }
}
