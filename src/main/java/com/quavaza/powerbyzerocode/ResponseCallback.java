package com.quavaza.powerbyzerocode;

import java.util.HashMap;

/* The answer of an ActivityHelper request, given on the UI thread */

interface ResponseCallback {

    void onSuccess(String tag, String response, HashMap<String, Object> headers);

    void onFailure(String tag, String message);
}
