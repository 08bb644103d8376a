package com.quavaza.powerbyzerocode;

import android.app.Activity;

import java.util.HashMap;

/** An ActivityHelper that records the request it is asked to send instead of sending it; the test answers through {@link #callback}. */
class RecordingHelper extends ActivityHelper {
    int requests;
    String method;
    String url;
    String tag;
    ResponseCallback callback;
    HashMap<String, Object> sentParams;
    HashMap<String, Object> sentHeaders;
    int sentType;

    RecordingHelper(Activity activity) {
        super(activity);
    }

    @Override
    void startRequest(String method, String url, String tag, ResponseCallback callback) {
        requests++;
        this.method = method;
        this.url = url;
        this.tag = tag;
        this.callback = callback;
        this.sentParams = params;
        this.sentHeaders = headers;
        this.sentType = paramsType;
    }
}
