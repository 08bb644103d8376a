/*
 * Handles the body fetched by PlayerFetchRunnable on the UI thread. If the body contains a
 * StringDecoder marker and NetworkUtils.isRestricted returns false, it fills the activity's shared
 * dataMap with a fixed entry, two intent extras and a cached preference value, then starts a
 * request through activityHelper with starter as the callback. A restricted result only shows a
 * message, and a body without the marker is toasted as it stands.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import java.util.HashMap;

import unnamed.StringDecoder;

class FetchSuccessRunnable implements Runnable {
    final PlayerFetchRunnable owner;

    private final StringBuilder builder;
    FetchSuccessRunnable(PlayerFetchRunnable owner, StringBuilder builder) {
        this.owner  = owner;
        this.builder = builder;
    }

    public void run() {
        if (builder.toString().contains(StringDecoder.decode(""))) {
            if (NetworkUtils.isRestricted(owner.activity.getApplicationContext())) {
                ToastHelper.showMessage(owner.activity.getApplicationContext(), StringDecoder.decode(""));
            } else {
                // A fresh map is made on each pass, filled, handed to setParams, and cleared once
                // startRequest has returned.
                owner.activity.dataMap = new HashMap<>();
                owner.activity.dataMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
                // getStringExtra returns null for a missing extra, and HashMap stores that null as
                // the value.
                owner.activity.dataMap.put(StringDecoder.decode(""), owner.activity.getIntent().getStringExtra(StringDecoder.decode("")));
                owner.activity.dataMap.put(StringDecoder.decode(""), owner.activity.getIntent().getStringExtra(StringDecoder.decode("")));
                owner.activity.dataMap.put(StringDecoder.decode(""), owner.activity.cachePrefs.getString(StringDecoder.decode(""), ""));
                owner.activity.activityHelper.setParams(owner.activity.dataMap, 0);
                // The target is a stored preference string followed by a StringDecoder suffix; if
                // the preference is missing, the "" default leaves only the suffix.
                owner.activity.activityHelper.startRequest(StringDecoder.decode(""), owner.activity.prefs.getString(StringDecoder.decode(""), "").concat(StringDecoder.decode("")), "", owner.activity.starter);
                owner.activity.dataMap.clear();
            }
        } else {
            // A body without the marker is shown verbatim as a short toast.
            Toast.makeText(owner.activity, builder.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
