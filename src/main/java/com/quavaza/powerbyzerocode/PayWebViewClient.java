/*
 * Watches page loads in the payment web view. When a page whose address starts with a fixed prefix
 * begins loading, it sends the activity's order id through the activity's payment request helper,
 * and the answer goes to the return callback.
 */
package com.quavaza.powerbyzerocode;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;

import unnamed.StringDecoder;

class PayWebViewClient extends WebViewClient {
    final ShuvodrutopayActivity activity;

    PayWebViewClient(ShuvodrutopayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (url.startsWith(StringDecoder.decode(""))) {
            // A new map is built on each matching page start, so it never carries keys from an
            // earlier request.
            activity.requestMap = new HashMap<>();
            activity.requestMap.put(StringDecoder.decode(""), activity.orderId);
            activity.paymentApi.setParams(activity.requestMap, 0);
            activity.paymentApi.startRequest(StringDecoder.decode(""), activity.configPrefs.getString(StringDecoder.decode(""), "").concat(StringDecoder.decode("")), "", activity.paymentReturnCallback);
            activity.requestMap.clear();
        }
    }
}
