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
    public void onSuccess(String outer, String inner, HashMap<String, Object> map) {
        activity.progressBar.setVisibility(View.GONE);
        activity.submitButton.setVisibility(View.VISIBLE);
        if (inner.contains(StringDecoder.decode(""))) ToastHelper.show(activity.getApplicationContext(), StringDecoder.decode(""));
        else if (inner.equals(StringDecoder.decode(""))) {
                String catString = StringDecoder.decode("");
                activity.notificationHeaders = new HashMap<>();
                activity.notificationHeaders.put(StringDecoder.decode(""), catString.concat(activity.userId));
                activity.notificationHeaders.put(StringDecoder.decode(""), StringDecoder.decode(""));
                activity.notificationUrl = StringDecoder.decode("");

                HashMap<String, Object> map1 = new HashMap<>();
                map1.put(StringDecoder.decode(""), StringDecoder.decode(""));
                map1.put(StringDecoder.decode(""), StringDecoder.decode("")
                        + activity.accountInput.getText().toString() + "\n"
                        + StringDecoder.decode("") + activity.amountInput.getText().toString());
                map1.put(StringDecoder.decode(""), "");

                HashMap<String, Object> map2 = new HashMap<>();
                map2.put(StringDecoder.decode(""), StringDecoder.decode(""));
                map2.put(StringDecoder.decode(""), map1);

                HashMap<String, Object> map3 = new HashMap<>();
                map3.put(StringDecoder.decode(""), map2);

                Gson gson = new Gson();
                String jsonData = gson.toJson(map3);

                activity.notificationBody = new Gson().fromJson(jsonData, new ResultTypeToken(this).getType());

                activity.notificationApi.setHeaders(activity.notificationHeaders);
                activity.notificationApi.setParams(activity.notificationBody,
                        1);
                activity.notificationApi.startRequest(StringDecoder.decode(""), activity.notificationUrl, "", activity.notificationCallback);
                activity.headerText.setText("" + (long) (Double.parseDouble(activity.headerText.getText().toString())
                        - Double.parseDouble(activity.amountInput.getText().toString())));
                activity.calendar = Calendar.getInstance();
                AlertDialog alertDialog = new android.app.AlertDialog.Builder(activity).create();
                LayoutInflater inflaterLayout = activity.getLayoutInflater();
                View laView = inflaterLayout.inflate(R.layout.customview_item, null);

                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialog.setView(laView);

                LinearLayout linearDImage = laView.findViewById(R.id.logoImageLayout), layoutExit = laView.findViewById(R.id.btnExitLayout);

                WithdrawReceiptBackground roundedBackground = new WithdrawReceiptBackground(this);
                linearDImage.setBackground(roundedBackground.withRadiusAndColor(15, Color.WHITE));
                TextView txtId = laView.findViewById(R.id.trxIdView),
                        txtReqTime = laView.findViewById(R.id.rid_id), txtCompTime = laView.findViewById(R.id.complete_id),
                        txtCellNO = laView.findViewById(R.id.cell_no_id), txtAcName = laView.findViewById(R.id.ac_name_id),
                        txtPayMethod = laView.findViewById(R.id.methodNameView), txtWithdrawn = laView.findViewById(R.id.withdrawnAmntView);


                txtId.setText(StringDecoder.decode("").concat(activity.transactionId));
                txtReqTime.setText(new SimpleDateFormat(StringDecoder.decode("")).format(activity.calendar.getTime()));
                txtCompTime.setText(new SimpleDateFormat(StringDecoder.decode("")).format(activity.calendar.getTime()));

                txtCellNO.setText(activity.prefs.getString(StringDecoder.decode(""), ""));
                txtAcName.setText(activity.prefs.getString(StringDecoder.decode(""), ""));

                txtPayMethod.setText(activity.paymentMethod);
                txtWithdrawn.setText(StringDecoder.decode("") + activity.amountInput.getText().toString());
                layoutExit.setOnClickListener(new WithdrawReceiptDismissClickListener(this, alertDialog));
                alertDialog.setCancelable(false);

                alertDialog.show();
            }
        else ToastHelper.show(activity.getApplicationContext(), inner);
    }

    @Override
    public void onFailure(String outer, String inner) {
        ToastHelper.show(activity.getApplicationContext(), StringDecoder.decode(""));
        activity.progressBar.setVisibility(View.GONE);
        activity.submitButton.setVisibility(View.VISIBLE);
    }
}
