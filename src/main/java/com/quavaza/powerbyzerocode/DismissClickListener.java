package com.quavaza.powerbyzerocode;

import android.app.AlertDialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final ShowReceiptDialogRunnable owner;
    private final AlertDialog dialog;

    DismissClickListener(ShowReceiptDialogRunnable owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
