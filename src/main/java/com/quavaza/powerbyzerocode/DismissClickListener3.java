package com.quavaza.powerbyzerocode;

import android.app.AlertDialog;
import android.view.View;

class DismissClickListener3 implements View.OnClickListener{

    final HomeChildListener listener;
    private final AlertDialog alertDialog;

    DismissClickListener3(HomeChildListener listener, AlertDialog alertDialog) {
        this.listener = listener;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        alertDialog.dismiss();
    }
}
