package com.quavaza.powerbyzerocode;

import android.view.View;
import android.widget.Toast;

import java.util.HashMap;

import unnamed.StringDecoder;

class ResponseSuccessRunnable implements Runnable {

    final HttpRequestRunnable parent; // Reference to the outer class

    private final StringBuilder response;

    // Constructor: Initialize parent and response
    ResponseSuccessRunnable(HttpRequestRunnable parent, StringBuilder response) {
        this.parent = parent;
        this.response = response;
    }

    @Override
    public void run() {
        if (response.toString().contains(StringDecoder.decode(""))) {
            if (NetworkUtils.isRestricted(parent.parent.submitter.activity.getApplicationContext())) {
                ToastHelper.showMessage(parent.parent.submitter.activity.getApplicationContext(), StringDecoder.decode(""));
            } else {
                parent.parent.submitter.activity.submitLayout.setVisibility(View.GONE);
                parent.parent.submitter.activity.progressLayout.setVisibility(View.VISIBLE);
                parent.parent.submitter.activity.transactionId = StringDecoder.decode("").concat(String.valueOf((long) ToastHelper.getRandom(11, 30)).concat(StringDecoder.decode("").concat(String.valueOf((long) ToastHelper.getRandom(50, 99)))));

                parent.parent.submitter.activity.requestParams = new HashMap<>();
                parent.parent.submitter.activity.requestParams.put(StringDecoder.decode(""), StringDecoder.decode(""));
                parent.parent.submitter.activity.requestParams.put(StringDecoder.decode(""), parent.parent.submitter.activity.userPrefs.getString(StringDecoder.decode(""), ""));
                parent.parent.submitter.activity.requestParams.put(StringDecoder.decode(""), parent.parent.submitter.activity.userPrefs.getString(StringDecoder.decode(""), ""));
                parent.parent.submitter.activity.requestParams.put(StringDecoder.decode(""), parent.parent.submitter.activity.paymentMethod);
                parent.parent.submitter.activity.requestParams.put(StringDecoder.decode(""), parent.parent.submitter.activity.accountInput.getText().toString());
                parent.parent.submitter.activity.requestParams.put(StringDecoder.decode(""), parent.parent.submitter.activity.amountInput.getText().toString());
                parent.parent.submitter.activity.requestParams.put(StringDecoder.decode(""), parent.parent.submitter.activity.transactionId);
                parent.parent.submitter.activity.requestParams.put(StringDecoder.decode(""), parent.parent.submitter.activity.userKey);
                parent.parent.submitter.activity.paymentRequest.setParams(parent.parent.submitter.activity.requestParams, 0);
                parent.parent.submitter.activity.paymentRequest.startRequest(StringDecoder.decode(""), parent.parent.submitter.activity.configPrefs.getString(StringDecoder.decode(""), "").concat(StringDecoder.decode("")), "", parent.parent.submitter.activity.paymentRequestListener);
                parent.parent.submitter.activity.requestParams.clear();
            }
        } else {
            Toast.makeText(parent.parent.submitter.activity, response.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
