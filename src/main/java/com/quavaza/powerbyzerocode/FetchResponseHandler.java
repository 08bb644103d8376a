/*
 * Handles the body read by RemoteFetchTask, on the UI thread. If the body contains a decoded
 * marker and NetworkUtils.isBlocked is false, it fills the home activity's shared requestParams
 * and starts a request through requestNetwork to a stored server address plus the
 * EncodedTextHolder suffix, with requestListener handling the reply. When the marker is present
 * but isBlocked is true, a decoded message is shown instead, and a body without the marker is
 * itself shown as a toast.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import java.util.HashMap;

import unnamed.StringDecoder;

class FetchResponseHandler implements Runnable {

    private final StringBuilder result;
    private final RemoteFetchTask fetchTask;

    FetchResponseHandler(RemoteFetchTask fetchTask, StringBuilder result) {
        this.fetchTask = fetchTask;
        this.result = result;
    }

    @Override
    public void run() {
        if (result.toString().contains(StringDecoder.decode(""))) {
            if (NetworkUtils.isBlocked(fetchTask.listener.activity.getApplicationContext())) {
                ToastUtil.show(fetchTask.listener.activity.getApplicationContext(), StringDecoder.decode(""));
            } else {
                // Replaced with a fresh map on each call; a missing user preference falls back to
                // an empty string.
                fetchTask.listener.activity.requestParams = new HashMap<>();
                fetchTask.listener.activity.requestParams.put(StringDecoder.decode(""), StringDecoder.decode(""));
                fetchTask.listener.activity.requestParams.put(StringDecoder.decode(""), fetchTask.listener.activity.userPrefs.getString(StringDecoder.decode(""), ""));
                fetchTask.listener.activity.requestNetwork.setParams(fetchTask.listener.activity.requestParams, 0);

                fetchTask.listener.activity.requestNetwork.startRequest(StringDecoder.decode(""), fetchTask.listener.activity.serverPrefs.getString(StringDecoder.decode(""), "").concat(new EncodedTextHolder(this).toString()), "", fetchTask.listener.activity.requestListener);
                fetchTask.listener.activity.requestParams.clear();
            }
        } else {
            Toast.makeText(fetchTask.listener.activity, result.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
