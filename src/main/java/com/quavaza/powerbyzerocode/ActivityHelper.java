package com.quavaza.powerbyzerocode;

import android.app.Activity;

import java.util.HashMap;

/* The request helper: params (0 = form or query, 1 = JSON body) and headers are copied at once; the request runs off the main thread and answers on the UI thread */

class ActivityHelper {
    static final int REQUEST_PARAM = 0;
    static final int REQUEST_BODY = 1;

    final Activity activity;
    HashMap<String, Object> params = new HashMap<>();
    HashMap<String, Object> headers = new HashMap<>();
    int paramsType = REQUEST_PARAM;

    ActivityHelper(Activity activity) {
        this.activity = activity;
    }

    void setParams(HashMap<String, Object> params, int type) {
        this.params = new HashMap<>(params);
        this.paramsType = type;
    }

    void setHeaders(HashMap<String, Object> headers) {
        this.headers = new HashMap<>(headers);
    }

    void startRequest(String method, String url, String tag, ResponseCallback callback) {
        new Thread(new HttpRequestTask(this, method, url, tag, callback)).start();
    }
}
