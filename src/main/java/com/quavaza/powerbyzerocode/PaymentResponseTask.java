/*
 * Runs on the text its parent task has read and decides whether to submit the payment. If the text
 * contains a decoded marker and NetworkUtils does not report a block, it fills paymentData from
 * two cached preferences, the selected method and the typed amount, then starts the request that
 * reports to paymentCallback. In every other case it shows a toast instead.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import java.util.HashMap;

import unnamed.StringDecoder;

class PaymentResponseTask implements Runnable {
    private final StringBuilder response;
    final PaymentFetchTask parent;

    PaymentResponseTask(PaymentFetchTask parent, StringBuilder response) { this.parent = parent; this.response = response; }

    @Override
    public void run() {
        if (response.toString().contains(StringDecoder.decode(""))) {
            if (!NetworkUtils.isBlocked(parent.host.activity.getApplicationContext())) {
                // A new map is made for each submission, so no keys from an earlier attempt carry
                // over.
                parent.host.activity.paymentData = new HashMap<>();
                parent.host.activity.paymentData.put(StringDecoder.decode(""), parent.host.activity.cachePrefs.getString(StringDecoder.decode(""), ""));
                parent.host.activity.paymentData.put(StringDecoder.decode(""), parent.host.activity.cachePrefs.getString(StringDecoder.decode(""), ""));
                parent.host.activity.paymentData.put(StringDecoder.decode(""), parent.host.activity.selectedMethod);
                parent.host.activity.paymentData.put(StringDecoder.decode(""), parent.host.activity.amountInput.getText().toString());
                // The parameters are handed to the helper before startRequest is called.
                parent.host.activity.activityHelper.setParams(parent.host.activity.paymentData, 0);

                parent.host.activity.activityHelper.startRequest(
                        StringDecoder.decode(""),
                        parent.host.activity.prefs.getString(StringDecoder.decode(""), "").concat(StringDecoder.decode("")),
                        "",
                        parent.host.activity.paymentCallback
                );
                parent.host.activity.paymentData.clear();
                // The progress indicator is turned on here, and PaymentCallback turns it off again
                // on either outcome.
                parent.host.activity.toggleProgress(true);
            } else {
                ToastHelper.show(parent.host.activity.getApplicationContext(), StringDecoder.decode(""));
            }
        } else {
            // A response without the marker is shown to the user unchanged.
            Toast.makeText(parent.host.activity, response.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
