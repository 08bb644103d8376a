/*
 * Reacts to the submit button according to its current text. One text opens the wallet screen with
 * a fade transition. Another text checks that every name field needed for the chosen team size is
 * filled, then shows a dialog listing those names whose buttons either go on with the join or
 * dismiss. Any other button text does nothing.
 */
package com.quavaza.powerbyzerocode;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import unnamed.StringDecoder;

class JoinffConfirmDialogClickListener implements View.OnClickListener {
    final ShakibJoinffActivity activity;

    JoinffConfirmDialogClickListener(ShakibJoinffActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new dialog and layout are built on every click, even on the paths where the dialog is
        // never shown.
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_card, null);
        // The transparent window background lets the inflated card layout show its own shape.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setView(dialogView);
        TextView message = dialogView.findViewById(R.id.dialog_message);
        Button cancel = dialogView.findViewById(R.id.dialog_cancel);
        Button confirm = dialogView.findViewById(R.id.dialog_confirm);
        // This branch opens the wallet screen instead of a dialog. It reuses the activity's
        // launchIntent, changing only its target class.
        if (activity.submitButton.getText().toString().equals(StringDecoder.decode(""))) {
            activity.launchIntent.setClass(activity.getApplicationContext(), ShakibWalletActivity.class);
            activity.startActivity(activity.launchIntent);
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (activity.submitButton.getText().toString().equals(StringDecoder.decode(""))) {
            // The radio buttons give a count of 1 or 2. If neither is checked the count is 4, so
            // the fallback case means four players.
            double players = activity.firstOptionRadio.isChecked() ? 1 : activity.secondOptionRadio.isChecked() ? 2 : 4;
            String names = activity.firstPlayerInput.getText().toString();
            // filled starts true only when the first name is not empty.
            boolean filled = !names.isEmpty();
            if (players > 1) {
                // Each further name required by the count must also be non-empty for filled to
                // stay true.
                filled = filled && !activity.secondPlayerInput.getText().toString().isEmpty();
                // Names are joined with a blank line between them. For example, a count of 2 with
                // "A" and "B" gives "A\n\nB".
                names = names.concat("\n\n").concat(activity.secondPlayerInput.getText().toString());
            }
            if (players > 2) {
                // Above 2, both the third and the fourth names are required, matching how the
                // result handler sends them.
                filled = filled && !activity.thirdPlayerInput.getText().toString().isEmpty() && !activity.fourthPlayerInput.getText().toString().isEmpty();
                names = names.concat("\n\n").concat(activity.thirdPlayerInput.getText().toString()).concat("\n\n").concat(activity.fourthPlayerInput.getText().toString());
            }
            // The dialog is shown only when all required names are present; otherwise a fixed
            // message is shown.
            if (filled) {
                message.setText(names);
                // The count goes with the confirm listener, so the later request uses the value
                // chosen at this click.
                confirm.setOnClickListener(new JoinffDialogConfirmListener(this, dialog, players));
                cancel.setOnClickListener(new JoinffDialogDismissListener(this, dialog));
                dialog.show();
            } else {
                ToastHelper.show(activity.getApplicationContext(), StringDecoder.decode(""));
            }
        }
    }
}
