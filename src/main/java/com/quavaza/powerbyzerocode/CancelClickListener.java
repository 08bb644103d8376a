package com.quavaza.powerbyzerocode;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final SubmitClickListener submitter;

    CancelClickListener(SubmitClickListener submitter) {
        this.submitter = submitter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
