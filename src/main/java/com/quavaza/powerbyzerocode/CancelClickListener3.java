package com.quavaza.powerbyzerocode;

import android.content.DialogInterface;

class CancelClickListener3 implements DialogInterface.OnClickListener {

    private final ResponseHandler3 responseHandler;

    CancelClickListener3(ResponseHandler3 responseHandler) {
        this.responseHandler = responseHandler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
