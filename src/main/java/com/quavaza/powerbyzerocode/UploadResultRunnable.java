/*
 * Runs on the UI thread with the text fetched by HttpFetchRunnable and decides whether to submit
 * the upload. If the text contains a decoded marker and NetworkUtils.isBlocked returns false, it
 * fills the activity's uploadParams from saved preferences, four intent extras and the passed
 * data. It then starts a request through the activity's helper, and the reply goes to
 * submitCallback. Any other outcome ends in a toast.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import java.util.HashMap;

import unnamed.StringDecoder;

class UploadResultRunnable implements Runnable {
    final HttpFetchRunnable owner;
    private final StringBuilder response;
    private final String data;
    UploadResultRunnable(HttpFetchRunnable owner, StringBuilder response, String data) {
        this.owner = owner;
        this.response = response;
        this.data = data;
    }

    @Override
    public void run() {
        // The marker test is a plain substring search over the whole joined response body.
        if (response.toString().contains(StringDecoder.decode(""))) {
            // When isBlocked reports true, no request is sent and only a toast is shown.
            if (NetworkUtils.isBlocked(owner.owner.activity.getApplicationContext())) {
                ToastHelper.show(owner.owner.activity.getApplicationContext(), StringDecoder.decode(""));
            } else {
                // A fresh map replaces the earlier one, so entries from a previous submission
                // never carry over.
                owner.owner.activity.uploadParams = new HashMap<>();
                owner.owner.activity.uploadParams.put(StringDecoder.decode(""), StringDecoder.decode(""));
                owner.owner.activity.uploadParams.put(StringDecoder.decode(""), owner.owner.activity.preferences.getString(StringDecoder.decode(""), ""));
                // getStringExtra yields null for a missing extra, and that null is stored as the
                // entry's value.
                owner.owner.activity.uploadParams.put(StringDecoder.decode(""), owner.owner.activity.getIntent().getStringExtra(StringDecoder.decode("")));
                owner.owner.activity.uploadParams.put(StringDecoder.decode(""), owner.owner.activity.getIntent().getStringExtra(StringDecoder.decode("")));
                owner.owner.activity.uploadParams.put(StringDecoder.decode(""), owner.owner.activity.getIntent().getStringExtra(StringDecoder.decode("")));
                owner.owner.activity.uploadParams.put(StringDecoder.decode(""), data);
                owner.owner.activity.uploadParams.put(StringDecoder.decode(""), owner.owner.activity.getIntent().getStringExtra(StringDecoder.decode("")));
                // Params are set before startRequest so the request is built from this freshly
                // filled map.
                owner.owner.activity.helper.setParams(owner.owner.activity.uploadParams, 0);
                // The target address is a string stored in sessionPreferences with a decoded
                // suffix appended; if nothing is stored, the base is empty and only the suffix
                // remains.
                owner.owner.activity.helper.startRequest(StringDecoder.decode(""),
                        owner.owner.activity.sessionPreferences.getString(StringDecoder.decode(""), "").concat(StringDecoder.decode("")), "",
                        owner.owner.activity.submitCallback);
                owner.owner.activity.uploadParams.clear();
            }
        } else {
            // Any response without the marker is shown word for word as a short toast.
            Toast.makeText(owner.owner.activity, response.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
