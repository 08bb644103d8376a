/*
 * Recolours the positive and negative buttons of an AlertDialog in onShow. It does this when the
 * dialog shows because AlertDialog.getButton returns null until the dialog has been created. Both
 * colours come from decoded strings passed through Color.parseColor.
 */
package com.quavaza.powerbyzerocode;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Button;

import unnamed.StringDecoder;

class DialogShowListener implements DialogInterface.OnShowListener {

    private final WithdrawFetchResultHandler responseHandler;

    DialogShowListener(WithdrawFetchResultHandler responseHandler) {
        this.responseHandler = responseHandler;
    }

    @Override
    public void onShow(DialogInterface dialog) {

        // The cast assumes this listener is attached to an android.app.AlertDialog; any other
        // dialog type throws ClassCastException here.
        AlertDialog alertDialog = (AlertDialog) dialog;

        Button positiveButton =
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);

        Button negativeButton =
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);

        // Color.parseColor throws IllegalArgumentException if the decoded text is not a colour
        // string it recognises.
        positiveButton.setTextColor(
                Color.parseColor(StringDecoder.decode("")));

        negativeButton.setTextColor(
                Color.parseColor(StringDecoder.decode("")));
    }
}
