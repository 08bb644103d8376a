/*
 * Runs on the UI thread with the text fetched by WalletFetchRunnable. When the text contains a
 * decoded marker and NetworkUtils.isBlocked returns false, it builds primaryValues from a stored
 * preference and sets them on the activity's helper. It then starts a request whose address is a
 * stored base plus the EncodedStringBuilder suffix, with replies going to valueListener. Any other
 * outcome shows a toast.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import java.util.HashMap;

import unnamed.StringDecoder;

class WalletResultRunnable implements Runnable {
    final WalletFetchRunnable owner;
    private final StringBuilder response;
    WalletResultRunnable(WalletFetchRunnable owner, StringBuilder response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        if (response.toString().contains(StringDecoder.decode(""))) {
            if (NetworkUtils.isBlocked(owner.activity.getApplicationContext())) {
                ToastHelper.show(owner.activity.getApplicationContext(), StringDecoder.decode(""));
            } else {
                // A new map is made each time, so no entries survive from an earlier request.
                owner.activity.primaryValues = new HashMap<>();
                owner.activity.primaryValues.put(StringDecoder.decode(""), StringDecoder.decode(""));
                owner.activity.primaryValues.put(StringDecoder.decode(""), owner.activity.preferences.getString(StringDecoder.decode(""), ""));
                owner.activity.helper.setParams(owner.activity.primaryValues, 0);
                // setParams runs first so the request carries this map, and a new
                // EncodedStringBuilder supplies the suffix on each call.
                owner.activity.helper.startRequest(StringDecoder.decode(""),
                        owner.activity.sessionPreferences.getString(StringDecoder.decode(""), "").concat(new EncodedStringBuilder(this).toString()), "", owner.activity.valueListener);
                owner.activity.primaryValues.clear();
            }
        } else {
            // Text lacking the marker is shown unchanged as a short toast.
            Toast.makeText(owner.activity, response.toString(), Toast.LENGTH_SHORT).show();
        }
    }

}
