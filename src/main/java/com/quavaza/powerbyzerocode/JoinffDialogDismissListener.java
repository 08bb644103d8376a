/*
 * Cancel button for the names dialog. It only dismisses the dialog, so no request is made and the
 * typed names stay in their fields.
 */
package com.quavaza.powerbyzerocode;

import android.app.AlertDialog;
import android.view.View;

class JoinffDialogDismissListener implements View.OnClickListener {
    final JoinffConfirmDialogClickListener owner;
    private final AlertDialog dialog;

    JoinffDialogDismissListener(JoinffConfirmDialogClickListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
