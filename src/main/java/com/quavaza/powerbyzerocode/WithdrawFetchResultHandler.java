/*
 * Runs on the UI thread with the response body read by WithdrawFetchTask and decides whether a
 * withdrawal may proceed. If the body contains the expected string, the checks run in order.
 * NetworkUtils.isBlocked must be false, a payment method must be set, account and amount must be
 * filled, and the amount must reach minimumAmount. Passing them all opens a confirmation dialog
 * using WithdrawConfirmClickListener and WithdrawCancelClickListener. Any other body is shown as a
 * toast, and each failed check shows its own message and stops there.
 */
package com.quavaza.powerbyzerocode;

import android.app.AlertDialog;
import android.widget.Toast;

import unnamed.StringDecoder;
import xyz.hasnat.sweettoast.SweetToast;

class WithdrawFetchResultHandler implements Runnable {

    private final StringBuilder response;
    final WithdrawFetchTask fetchTask;

    WithdrawFetchResultHandler(WithdrawFetchTask fetchTask, StringBuilder response) {
        this.fetchTask = fetchTask;
        this.response = response;
    }

    @Override
    public void run() {
        // The expected string may appear anywhere in the body; a partial match inside a longer
        // text also counts.
        if (response.toString().contains(StringDecoder.decode(""))) {
            if (NetworkUtils.isBlocked(fetchTask.clickListener.activity.getApplicationContext())) {
                ToastHelper.show(
                        fetchTask.clickListener.activity.getApplicationContext(),
                        StringDecoder.decode("")
                );
            } else {
                if (fetchTask.clickListener.activity.paymentMethod.isEmpty()) {
                    SweetToast.error(
                            fetchTask.clickListener.activity.getApplicationContext(),
                            StringDecoder.decode("")
                    );
                } else if (fetchTask.clickListener.activity.accountInput.getText().toString().isEmpty()
                        || fetchTask.clickListener.activity.amountInput.getText().toString().isEmpty()) {
                    SweetToast.error(
                            fetchTask.clickListener.activity.getApplicationContext(),
                            StringDecoder.decode("")
                    );
                } else {
                    // An amount equal to the minimum passes. With a minimum of 100, an input of
                    // "100" opens the dialog and "99.5" does not.
                    if (fetchTask.clickListener.activity.minimumAmount <= Double.parseDouble(
                            fetchTask.clickListener.activity.amountInput.getText().toString()
                    )) {
                        AlertDialog.Builder alertDialogBuilder =
                                new AlertDialog.Builder(fetchTask.clickListener.activity);
                        alertDialogBuilder.setTitle(StringDecoder.decode(""));
                        // The message is built from decoded labels with the account, payment
                        // method and amount placed between them, in that order.
                        alertDialogBuilder.setMessage(
                                StringDecoder.decode("") +
                                        fetchTask.clickListener.activity.accountInput.getText().toString() +
                                        StringDecoder.decode("") +
                                        fetchTask.clickListener.activity.paymentMethod +
                                        StringDecoder.decode("") +
                                        fetchTask.clickListener.activity.amountInput.getText().toString()
                        );

                        alertDialogBuilder.setPositiveButton(
                                StringDecoder.decode(""),
                                new WithdrawConfirmClickListener(this)
                        );
                        alertDialogBuilder.setNegativeButton(
                                StringDecoder.decode(""),
                                new WithdrawCancelClickListener(this)
                        );

                        AlertDialog alertDialog = alertDialogBuilder.create();
                        // The show listener is set before show(), so it runs when the dialog first
                        // appears.
                        alertDialog.setOnShowListener(new DialogShowListener(this));
                        alertDialog.show();
                    } else {
                        // The minimum is cast to long for the message, which drops the fraction:
                        // 99.9 is shown as 99.
                        SweetToast.error(
                                fetchTask.clickListener.activity.getApplicationContext(),
                                StringDecoder.decode("") +
                                        (long) fetchTask.clickListener.activity.minimumAmount
                        );
                    }
                }
            }
        } else {
            // When the expected string is missing, the raw response text itself becomes the toast.
            Toast.makeText(
                    fetchTask.clickListener.activity,
                    response.toString(),
                    Toast.LENGTH_SHORT
            ).show();
        }
    }
}
