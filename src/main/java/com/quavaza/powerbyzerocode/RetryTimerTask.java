package com.quavaza.powerbyzerocode;

import java.util.TimerTask;

class RetryTimerTask extends TimerTask {
    final PaymentResultCallback callback;

    RetryTimerTask(PaymentResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.runOnUiThread(new ShowReceiptDialogRunnable(this));
    }
}
