/*
 * Handles the referral pre-check response on the UI thread. When the response holds a fixed marker
 * and the network check does not block, it sends two requests in turn, each with a fresh parameter
 * map carrying a stored user value. One goes through the referral helper to a share path and the
 * other through the user helper to a result path, both on a stored base address. Otherwise it
 * shows a fixed blocked message or the response text.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import java.util.HashMap;

import unnamed.StringDecoder;

class ReferralFetchResultHandler implements Runnable {
    final ReferralFetchTask task;
    private final StringBuilder builder;

    ReferralFetchResultHandler(ReferralFetchTask task, StringBuilder builder) {
        this.task = task;
        this.builder = builder;
    }

    @Override
    public void run() {
        if (builder.toString().contains(StringDecoder.decode(""))) {
            if (NetworkUtils.isBlocked(task.activity.getApplicationContext())) {
                ToastHelper.show(task.activity.getApplicationContext(), StringDecoder.decode(""));
            } else {
                // requestParams is replaced by a new map before each request, so the second
                // request never reuses the first one's map object.
                task.activity.requestParams = new HashMap<>();
                task.activity.requestParams.put(StringDecoder.decode(""), StringDecoder.decode(""));
                // An unset preference gives an empty string as the user value.
                task.activity.requestParams.put(StringDecoder.decode(""), task.activity.userPrefs.getString(StringDecoder.decode(""), ""));
                task.activity.referralRequest.setParams(task.activity.requestParams, 0);
                // The address is the stored base plus the ShareTokenBuilder text; with no base
                // stored, only that text remains.
                task.activity.referralRequest.startRequest(StringDecoder.decode(""), task.activity.serverPrefs.getString(StringDecoder.decode(""), "").concat(new ShareTokenBuilder(this).toString()), "", task.activity.referralRequestListener);
                task.activity.requestParams.clear();
                task.activity.requestParams = new HashMap<>();
                task.activity.requestParams.put(StringDecoder.decode(""), task.activity.userPrefs.getString(StringDecoder.decode(""), ""));
                task.activity.userRequest.setParams(task.activity.requestParams, 0);
                // This request is built the same way as the first, but the path comes from
                // ResultTokenBuilder and the answer goes to the user request listener.
                task.activity.userRequest.startRequest(StringDecoder.decode(""), task.activity.serverPrefs.getString(StringDecoder.decode(""), "").concat(new ResultTokenBuilder(this).toString()), "", task.activity.userRequestListener);
                task.activity.requestParams.clear();
            }
        } else {
            Toast.makeText(task.activity, builder.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
