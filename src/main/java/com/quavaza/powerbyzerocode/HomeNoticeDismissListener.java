/*
 * Dismisses the AlertDialog handed to it on click; the HomeChildListener it also receives is only
 * stored.
 */
package com.quavaza.powerbyzerocode;

import android.app.AlertDialog;
import android.view.View;

class HomeNoticeDismissListener implements View.OnClickListener{

    final HomeChildListener listener;
    private final AlertDialog alertDialog;

    HomeNoticeDismissListener(HomeChildListener listener, AlertDialog alertDialog) {
        this.listener = listener;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        alertDialog.dismiss();
    }
}
