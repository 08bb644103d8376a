/*
 * Negative-button handler for the withdraw confirmation dialog built in
 * WithdrawFetchResultHandler. onClick does nothing, so choosing it just lets the AlertDialog close
 * without sending any request.
 */
package com.quavaza.powerbyzerocode;

import android.content.DialogInterface;

class WithdrawCancelClickListener implements DialogInterface.OnClickListener {

    private final WithdrawFetchResultHandler responseHandler;

    WithdrawCancelClickListener(WithdrawFetchResultHandler responseHandler) {
        this.responseHandler = responseHandler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
