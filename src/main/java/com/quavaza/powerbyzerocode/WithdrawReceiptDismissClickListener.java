/*
 * Click handler for an alert dialog's button. When its view is tapped it closes the dialog it was
 * constructed with, and it does nothing else.
 */
package com.quavaza.powerbyzerocode;

import android.app.AlertDialog;
import android.view.View;

class WithdrawReceiptDismissClickListener implements View.OnClickListener {
    private final SubmitCallback owner;
    private final android.app.AlertDialog alertDialog;

    WithdrawReceiptDismissClickListener(SubmitCallback owner, AlertDialog alertDialog) {
        this.owner = owner;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        alertDialog.dismiss();
    }
}
