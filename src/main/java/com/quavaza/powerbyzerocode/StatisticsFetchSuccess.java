/*
 * Runs on the UI thread with the body read by the statistics fetch task. If the body contains a
 * fixed decoded marker, it sends the statistics request through the activity's controller, with
 * parameters taken partly from user preferences and a URL built from config preferences. Otherwise
 * the body itself is shown as a toast.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import java.util.HashMap;

import unnamed.StringDecoder;

class StatisticsFetchSuccess implements Runnable {

    private final StringBuilder builder;
    final StatisticsFetchTask owner;

    StatisticsFetchSuccess(StatisticsFetchTask owner, StringBuilder builder) {
        this.owner = owner;
        this.builder = builder;
    }

    @Override
    public void run() {
        if (this.builder.toString().contains(StringDecoder.decode(""))) {
            // On a restricted network it stops here with a toast and sends no request.
            if (NetworkUtils.isRestricted(this.owner.activity.getApplicationContext())) {
                ToastHelper.show(this.owner.activity.getApplicationContext(), StringDecoder.decode(""));
                return;
            }
            this.owner.activity.requestMap = new HashMap<>();
            this.owner.activity.requestMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
            this.owner.activity.requestMap.put(StringDecoder.decode(""), this.owner.activity.userPrefs.getString(StringDecoder.decode(""), ""));
            this.owner.activity.controller.setParams(this.owner.activity.requestMap, 0);
            this.owner.activity.controller.startRequest(StringDecoder.decode(""), this.owner.activity.configPrefs.getString(StringDecoder.decode(""), "").concat(StringDecoder.decode("")), "", this.owner.activity.responseCallback);
            // The shared map is cleared right after the request starts, so its next use begins
            // empty.
            this.owner.activity.requestMap.clear();
            return;
        }
        // Any body without the marker is shown verbatim.
        Toast.makeText(this.owner.activity, this.builder.toString(), Toast.LENGTH_SHORT).show();
    }
}
