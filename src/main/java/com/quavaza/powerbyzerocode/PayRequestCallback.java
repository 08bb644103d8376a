/*
 * Handles the payment request's reply. On success it extracts the payment URL and order id and
 * opens the URL in the embedded WebView in place of the card. On failure it shows a fixed toast.
 * Both paths hide the loading state first.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import unnamed.StringDecoder;

class PayRequestCallback implements ResponseCallback {
    final ShuvodrutopayActivity activity;

    PayRequestCallback(ShuvodrutopayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        activity.showLoading(false);
        // Gson reads JSON numbers into a map of Object as Double, so a numeric order id such as
        // 123 becomes "123.0" after toString.
        activity.responseMap = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {}.getType());
        // Both keys must be in the response, or toString throws NullPointerException.
        activity.paymentUrl = activity.responseMap.get(StringDecoder.decode("")).toString();
        activity.orderId = activity.responseMap.get(StringDecoder.decode("")).toString();
        // The card is hidden before the WebView appears, so only one of the two is visible at a
        // time.
        activity.cardLayout.setVisibility(View.GONE);
        activity.paymentWebView.setVisibility(View.VISIBLE);
        activity.paymentWebView.loadUrl(activity.paymentUrl);
    }

    @Override
    public void onFailure(String tag, String message) {
        activity.showLoading(false);
        // The tag and message are not shown; the user always sees the same text.
        ToastHelper.show(activity.getApplicationContext(), StringDecoder.decode(""));
    }
}
