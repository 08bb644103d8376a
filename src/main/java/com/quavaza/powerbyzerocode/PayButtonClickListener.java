/*
 * Pay button handler. It sends the user value, token, merchant id and typed amount to a payment
 * endpoint and shows the loading state until PayRequestCallback reports back.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

import java.util.HashMap;

import unnamed.StringDecoder;

class PayButtonClickListener implements View.OnClickListener {
    final ShuvodrutopayActivity activity;

    PayButtonClickListener(ShuvodrutopayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new map each click keeps earlier entries out of this request.
        activity.requestMap = new HashMap<>();
        activity.requestMap.put(StringDecoder.decode(""), activity.userPrefs.getString(StringDecoder.decode(""), ""));
        activity.requestMap.put(StringDecoder.decode(""), activity.token);
        activity.requestMap.put(StringDecoder.decode(""), activity.merchantId);
        activity.requestMap.put(StringDecoder.decode(""), activity.amountInput.getText().toString());
        activity.payApi.setParams(activity.requestMap, 0);
        // The URL is the base saved in configPrefs plus a fixed suffix, and the reply goes to
        // payCallback.
        activity.payApi.startRequest(StringDecoder.decode(""), activity.configPrefs.getString(StringDecoder.decode(""), "").concat(StringDecoder.decode("")), "", activity.payCallback);
        // The map is cleared only after the request has been started with it.
        activity.requestMap.clear();
        // Loading is turned on here and turned off in both outcomes of PayRequestCallback.
        activity.showLoading(true);
    }
}
