package com.quavaza.powerbyzerocode;

import android.webkit.WebViewClient;

class PayWebViewClient extends WebViewClient {
    final ShuvodrutopayActivity activity;

    PayWebViewClient(ShuvodrutopayActivity activity) {
        this.activity = activity;
    }
}
