/*
 * Handles the server reply to a withdrawal submission from ShakibWithdrawActivity. Three outcomes
 * are possible. A reply that exactly equals one decoded text counts as success: the callback posts
 * a notification through notificationApi, subtracts the amount from the number in headerText and
 * opens a receipt dialog. A reply containing a marker shows a fixed toast, and any other reply is
 * toasted as it is. It reads and writes many activity fields directly, so userId, transactionId
 * and the inputs must be set before the request runs.
 */
package com.quavaza.powerbyzerocode;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

import unnamed.StringDecoder;

class SubmitCallback implements ResponseCallback {
    private final ShakibWithdrawActivity activity;

    SubmitCallback(ShakibWithdrawActivity activity) {
        this.activity = activity;
    }

    @SuppressLint({"SetTextI18n", "SimpleDateFormat", "Inflate", "InflateParams"})
    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        // Hides the progress bar and brings back the submit button before branching, so every
        // outcome lets the user submit again.
        activity.progressBar.setVisibility(View.GONE);
        activity.submitButton.setVisibility(View.VISIBLE);
        // The contains check runs before the equals check, so a reply holding the marker gets the
        // toast even if it would also match the success text.
        if (response.contains(StringDecoder.decode(""))) ToastHelper.show(activity.getApplicationContext(), StringDecoder.decode(""));
        else if (response.equals(StringDecoder.decode(""))) {
                activity.notificationHeaders = new HashMap<>();
                // String.concat throws NullPointerException if userId is null.
                activity.notificationHeaders.put(StringDecoder.decode(""), StringDecoder.decode("").concat(activity.userId));
                activity.notificationHeaders.put(StringDecoder.decode(""), StringDecoder.decode(""));
                activity.notificationUrl = StringDecoder.decode("");

                HashMap<String, Object> contentMap = new HashMap<>();
                contentMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
                // The content text joins the account input and the amount input on two lines.
                contentMap.put(StringDecoder.decode(""), StringDecoder.decode("")
                        + activity.accountInput.getText().toString() + "\n"
                        + StringDecoder.decode("") + activity.amountInput.getText().toString());
                contentMap.put(StringDecoder.decode(""), "");

                HashMap<String, Object> messageMap = new HashMap<>();
                messageMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
                messageMap.put(StringDecoder.decode(""), contentMap);

                HashMap<String, Object> bodyMap = new HashMap<>();
                bodyMap.put(StringDecoder.decode(""), messageMap);

                // Serialises the nested maps (contentMap inside messageMap inside bodyMap) and
                // parses them back, so notificationBody becomes the Gson-built HashMap form of the
                // same structure.
                String jsonData = new Gson().toJson(bodyMap);

                activity.notificationBody = new Gson().fromJson(jsonData, new ResultTypeToken(this).getType());

                activity.notificationApi.setHeaders(activity.notificationHeaders);
                activity.notificationApi.setParams(activity.notificationBody,
                        1);
                activity.notificationApi.startRequest(StringDecoder.decode(""), activity.notificationUrl, "", activity.notificationCallback);
                // Both texts are parsed as doubles, subtracted and truncated toward zero by the
                // long cast; for example 250 minus 100.5 gives 149.5, which shows as 149. Text
                // that is not numeric throws NumberFormatException.
                activity.headerText.setText("" + (long) (Double.parseDouble(activity.headerText.getText().toString())
                        - Double.parseDouble(activity.amountInput.getText().toString())));
                // The request time and the completion time on the receipt are both formatted from
                // this one Calendar instant.
                activity.calendar = Calendar.getInstance();
                AlertDialog alertDialog = new android.app.AlertDialog.Builder(activity).create();
                LayoutInflater inflaterLayout = activity.getLayoutInflater();
                View laView = inflaterLayout.inflate(R.layout.customview_item, null);

                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialog.setView(laView);

                LinearLayout linearDImage = laView.findViewById(R.id.logoImageLayout), layoutExit = laView.findViewById(R.id.btnExitLayout);

                linearDImage.setBackground(new WithdrawReceiptBackground(this).withRadiusAndColor(15, Color.WHITE));
                TextView txtId = laView.findViewById(R.id.trxIdView),
                        txtReqTime = laView.findViewById(R.id.rid_id), txtCompTime = laView.findViewById(R.id.complete_id),
                        txtCellNO = laView.findViewById(R.id.cell_no_id), txtAcName = laView.findViewById(R.id.ac_name_id),
                        txtPayMethod = laView.findViewById(R.id.methodNameView), txtWithdrawn = laView.findViewById(R.id.withdrawnAmntView);


                // transactionId must be non-null, because concat throws on null.
                txtId.setText(StringDecoder.decode("").concat(activity.transactionId));
                txtReqTime.setText(new SimpleDateFormat(StringDecoder.decode("")).format(activity.calendar.getTime()));
                txtCompTime.setText(new SimpleDateFormat(StringDecoder.decode("")).format(activity.calendar.getTime()));

                // Cell number and account name fall back to empty text when their preference keys
                // are absent.
                txtCellNO.setText(activity.prefs.getString(StringDecoder.decode(""), ""));
                txtAcName.setText(activity.prefs.getString(StringDecoder.decode(""), ""));

                txtPayMethod.setText(activity.paymentMethod);
                txtWithdrawn.setText(StringDecoder.decode("") + activity.amountInput.getText().toString());
                layoutExit.setOnClickListener(new WithdrawReceiptDismissClickListener(this, alertDialog));
                // With cancelling disabled, back presses and outside touches do not close the
                // receipt, so the exit layout's click listener is the way to dismiss it.
                alertDialog.setCancelable(false);

                alertDialog.show();
            }
        else ToastHelper.show(activity.getApplicationContext(), response);
    }

    @Override
    public void onFailure(String tag, String message) {
        ToastHelper.show(activity.getApplicationContext(), StringDecoder.decode(""));
        activity.progressBar.setVisibility(View.GONE);
        activity.submitButton.setVisibility(View.VISIBLE);
    }
}
