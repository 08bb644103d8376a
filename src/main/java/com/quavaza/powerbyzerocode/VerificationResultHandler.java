/*
 * Runs on the UI thread with the body that VerificationTask fetched. If the body contains a
 * decoded marker and NetworkUtils reports no block, it sends a request through userRequest with
 * three parameters, the third taken from the tapped row's map. It then relabels the row's status
 * text. A block only shows a toast. A body without the marker is itself shown as a toast.
 */
package com.quavaza.powerbyzerocode;

import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;

import unnamed.StringDecoder;

class VerificationResultHandler implements Runnable {
    final VerificationTask task;
    private final StringBuilder builder;
    private final int position;
    private final TextView view;

    VerificationResultHandler(VerificationTask task, StringBuilder builder, int position, TextView view) {
        this.task = task;
        this.builder = builder;
        this.position = position;
        this.view = view;
    }

    @Override
    public void run() {
        if (builder.toString().contains(StringDecoder.decode(""))) {
            if (NetworkUtils.isBlocked(task.clickListener.adapter.activity.getApplicationContext())) {
                ToastHelper.show(task.clickListener.adapter.activity.getApplicationContext(), StringDecoder.decode(""));
            } else {
                // A fresh map is built for this request and shares the activity's requestParams
                // field with the other handlers.
                task.clickListener.adapter.activity.requestParams = new HashMap<>();
                task.clickListener.adapter.activity.requestParams.put(StringDecoder.decode(""), StringDecoder.decode(""));
                task.clickListener.adapter.activity.requestParams.put(StringDecoder.decode(""), task.clickListener.adapter.activity.userPrefs.getString(StringDecoder.decode(""), ""));
                // The row is read by the position saved at tap time, and a missing key throws
                // NullPointerException.
                task.clickListener.adapter.activity.requestParams.put(StringDecoder.decode(""), task.clickListener.adapter.items.get(position).get(StringDecoder.decode("")).toString());
                task.clickListener.adapter.activity.userRequest.setParams(task.clickListener.adapter.activity.requestParams, 0);
                // The URL is the stored server base plus the VerificationTokenBuilder segment.
                // Unlike the referral request, this one passes a decoded third argument.
                task.clickListener.adapter.activity.userRequest.startRequest(StringDecoder.decode(""), task.clickListener.adapter.activity.serverPrefs.getString(StringDecoder.decode(""), "").concat(new VerificationTokenBuilder(this).toString()), StringDecoder.decode(""), task.clickListener.adapter.activity.userRequestListener);
                // The map is cleared once the request has started, leaving the shared field empty
                // for the next request.
                task.clickListener.adapter.activity.requestParams.clear();
                // Unless the new text equals ReferralClickListener's trigger text, later taps on
                // this label do nothing.
                view.setText(StringDecoder.decode(""));
            }
        } else {
            Toast.makeText(task.clickListener.adapter.activity, builder.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
