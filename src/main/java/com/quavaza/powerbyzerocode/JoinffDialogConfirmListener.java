/*
 * Confirm button for the names dialog. It closes the dialog and then passes the chosen player
 * count to the activity's joinFetchAmount.
 */
package com.quavaza.powerbyzerocode;

import android.app.AlertDialog;
import android.view.View;

class JoinffDialogConfirmListener implements View.OnClickListener {
    final JoinffConfirmDialogClickListener owner;
    private final AlertDialog dialog;
    private final double players;

    JoinffDialogConfirmListener(JoinffConfirmDialogClickListener owner, AlertDialog dialog, double players) {
        this.owner = owner;
        this.dialog = dialog;
        this.players = players;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the join starts, so it cannot be confirmed a second time.
        dialog.dismiss();
        owner.activity.joinFetchAmount(players);
    }
}
