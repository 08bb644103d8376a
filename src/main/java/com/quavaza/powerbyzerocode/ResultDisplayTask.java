/*
 * Runs on the UI thread with the response body from NetworkFetchTask. If the body contains a
 * decoded marker, it either shows a message, when NetworkUtils.isActive reports true, or sends a
 * follow-up request. Any other body is shown as a short toast.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import java.util.HashMap;

import unnamed.StringDecoder;

class ResultDisplayTask implements Runnable {
    final NetworkFetchTask owner;
    private final StringBuilder builder;
    ResultDisplayTask(NetworkFetchTask task, StringBuilder sb) {
        this.owner = task; this.builder = sb;
    }

    @Override
    public void run() {
        if(builder.toString().contains(StringDecoder.decode(""))) {
            if(NetworkUtils.isActive(owner.owner.owner.activity.getApplicationContext())) {
                ToastHelper.showMessage(owner.owner.owner.activity.getApplicationContext(), StringDecoder.decode(""));
            } else {
                // A new map replaces the activity's shared request-parameter field, and two
                // decoded key/value pairs are added to it.
                owner.owner.owner.activity.requestParams = new HashMap<>();
                owner.owner.owner.activity.requestParams.put(StringDecoder.decode(""), StringDecoder.decode(""));
                owner.owner.owner.activity.requestParams.put(StringDecoder.decode(""), StringDecoder.decode(""));
                owner.owner.owner.activity.requestNetwork.setParams(owner.owner.owner.activity.requestParams, 0);
                // The request URL is the stored preference value with the EncodedText string
                // appended, and the reply goes to the activity's requestListener.
                owner.owner.owner.activity.requestNetwork.startRequest(StringDecoder.decode(""), owner.owner.owner.activity.preferences.getString(StringDecoder.decode(""), "").concat(new EncodedText(this).toString()), "", owner.owner.owner.activity.requestListener);
                // The shared map is emptied right after the request is started.
                owner.owner.owner.activity.requestParams.clear();
            }
        } else {
            Toast.makeText(owner.owner.owner.activity, builder.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
