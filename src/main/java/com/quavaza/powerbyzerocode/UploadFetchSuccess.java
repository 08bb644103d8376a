/*
 * Runs on the UI thread with the body read by the upload fetch task. If the body contains a fixed
 * decoded marker, it sends the upload request with the activity's upload id and image path through
 * the controller. Otherwise the body is shown as a toast.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import java.util.HashMap;

import unnamed.StringDecoder;

class UploadFetchSuccess implements Runnable {

    private final StringBuilder builder;
    final UploadFetchTask owner;

    UploadFetchSuccess(UploadFetchTask owner, StringBuilder builder) {
        this.owner = owner;
        this.builder = builder;
    }

    @Override
    public void run() {
        if (this.builder.toString().contains(StringDecoder.decode(""))) {
            // On a restricted network it ends here with a toast, sends no request and sets no
            // loading state.
            if (NetworkUtils.isRestricted(this.owner.owner.activity.getApplicationContext())) {
                ToastHelper.show(this.owner.owner.activity.getApplicationContext(), StringDecoder.decode(""));
                return;
            }
            this.owner.owner.activity.requestMap = new HashMap<>();
            this.owner.owner.activity.requestMap.put(StringDecoder.decode(""), this.owner.owner.activity.uploadId);
            this.owner.owner.activity.requestMap.put(StringDecoder.decode(""), this.owner.owner.activity.imagePath);
            this.owner.owner.activity.controller.setParams(this.owner.owner.activity.requestMap, 0);
            this.owner.owner.activity.controller.startRequest(StringDecoder.decode(""), StringDecoder.decode(""), "", this.owner.owner.activity.responseCallback);
            // The shared map is cleared right after the request starts.
            this.owner.owner.activity.requestMap.clear();
            // Loading is switched on only after the request starts; the upload response handler
            // switches it off on either outcome.
            this.owner.owner.activity.setLoading(true);
            return;
        }
        Toast.makeText(this.owner.owner.activity, this.builder.toString(), Toast.LENGTH_SHORT).show();
    }
}
