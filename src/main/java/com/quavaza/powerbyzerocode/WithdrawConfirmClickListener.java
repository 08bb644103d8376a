/*
 * Positive-button handler for the withdraw confirmation dialog. It reaches the withdraw activity
 * through the chain from result handler to fetch task, click listener and activity. It hides the
 * submit button and shows progress, then creates an 8-character transaction id. It fills
 * pendingData with fixed values, stored preferences and the form inputs, and sends it through
 * historyApi with the activity's historyCallback as receiver.
 */
package com.quavaza.powerbyzerocode;

import android.content.DialogInterface;
import android.view.View;

import java.util.HashMap;
import java.util.Random;

import unnamed.StringDecoder;

class WithdrawConfirmClickListener implements DialogInterface.OnClickListener {

    private final WithdrawFetchResultHandler responseHandler;

    WithdrawConfirmClickListener(WithdrawFetchResultHandler responseHandler) {
        this.responseHandler = responseHandler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // The submit button is hidden before anything else, so it cannot be tapped again while
        // this request is being built and sent.
        responseHandler.fetchTask.clickListener.activity
                .submitButton.setVisibility(View.GONE);

        responseHandler.fetchTask.clickListener.activity
                .progressBar.setVisibility(View.VISIBLE);

        // Random 8-character id
        String chars = StringDecoder.decode("");
        // Capacity 10 is enough for the 8 characters appended below.
        StringBuilder sb = new StringBuilder(10);
        Random rnd = new Random();

        for (int i = 0; i < 8; i++) {
            // Each of the 8 positions picks an index from 0 to length minus 1 independently.
            // Characters can repeat, and nothing checks that the id is unique.
            sb.append(chars.charAt(rnd.nextInt(chars.length())));
        }

        responseHandler.fetchTask.clickListener.activity.transactionId = sb.toString();

        // Prepare data
        responseHandler.fetchTask.clickListener.activity.pendingData = new HashMap<>();

        // pendingData is a new map at this point, so no keys from an earlier confirm carry over
        // into this request.
        responseHandler.fetchTask.clickListener.activity.pendingData.put(
                StringDecoder.decode(""), StringDecoder.decode(""));

        // Both preference reads default to an empty string when the key is absent.
        responseHandler.fetchTask.clickListener.activity.pendingData.put(
                StringDecoder.decode(""),
                responseHandler.fetchTask.clickListener.activity.prefs
                        .getString(StringDecoder.decode(""), ""));

        responseHandler.fetchTask.clickListener.activity.pendingData.put(
                StringDecoder.decode(""),
                responseHandler.fetchTask.clickListener.activity.prefs
                        .getString(StringDecoder.decode(""), ""));

        responseHandler.fetchTask.clickListener.activity.pendingData.put(
                StringDecoder.decode(""),
                responseHandler.fetchTask.clickListener.activity.paymentMethod);

        responseHandler.fetchTask.clickListener.activity.pendingData.put(
                StringDecoder.decode(""),
                responseHandler.fetchTask.clickListener.activity.accountInput.getText().toString());

        responseHandler.fetchTask.clickListener.activity.pendingData.put(
                StringDecoder.decode(""),
                responseHandler.fetchTask.clickListener.activity.amountInput.getText().toString());

        responseHandler.fetchTask.clickListener.activity.pendingData.put(
                StringDecoder.decode(""),
                responseHandler.fetchTask.clickListener.activity.transactionId);

        responseHandler.fetchTask.clickListener.activity.pendingData.put(
                StringDecoder.decode(""),
                responseHandler.fetchTask.clickListener.activity.savedEmail);

        // The map is handed to historyApi before startRequest is called.
        responseHandler.fetchTask.clickListener.activity.historyApi.setParams(
                responseHandler.fetchTask.clickListener.activity.pendingData,
                0
        );

        // The request target is a saved prefix from sessionPrefs followed by the string built by
        // ByteArrayStringBuilder. With no saved prefix it is that built string alone.
        responseHandler.fetchTask.clickListener.activity.historyApi.startRequest(
                StringDecoder.decode(""),
                responseHandler.fetchTask.clickListener.activity.sessionPrefs
                        .getString(StringDecoder.decode(""), "")
                        .concat(new ByteArrayStringBuilder(this).toString()),
                "",
                responseHandler.fetchTask.clickListener.activity.historyCallback
        );

        // The map is cleared only after startRequest has been called.
        responseHandler.fetchTask.clickListener.activity.pendingData.clear();
    }
}
