package com.quavaza.powerbyzerocode;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Button;

import unnamed.StringDecoder;

class DialogButtonColorListener implements DialogInterface.OnShowListener {
    final SubmitClickListener submitter;


    DialogButtonColorListener(SubmitClickListener submitter) {
        this.submitter = submitter;
    }
    @Override
    public void onShow(DialogInterface dialog) {
        AlertDialog dialogAlert = (AlertDialog) dialog;
        Button positiveButton = dialogAlert.getButton(AlertDialog.BUTTON_POSITIVE);
        Button negativeButton = dialogAlert.getButton(AlertDialog.BUTTON_NEGATIVE);
        positiveButton.setTextColor(Color.parseColor(StringDecoder.decode("")));
        negativeButton.setTextColor(Color.parseColor(StringDecoder.decode("")));
    }
}
