/*
 * Handles HistoryFetchTask's response body on the UI thread. A body containing a marker either
 * stops with a toast when NetworkUtils.check is true, or fills the shared itemData map and starts
 * a session request. Without the marker, the body is toasted and the dialog dismissed.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import java.util.HashMap;

import unnamed.StringDecoder;

class HistoryResultHandler implements Runnable {
   final HistoryFetchTask owner;
    private final StringBuilder message;
    HistoryResultHandler(HistoryFetchTask task, StringBuilder sb) {
        owner = task;
        message = sb;
    }

    @Override
    public void run() {
        if (message.toString().contains(StringDecoder.decode(""))) {
            if (NetworkUtils.check(owner.activity.getApplicationContext())) {
                ToastHelper.show(owner.activity.getApplicationContext(), StringDecoder.decode(""));
                // Only the early-stop and plain-toast branches close the dialog here. The request
                // branch leaves it open.
                owner.activity.progressDialog.dismiss();
                return;
            }

            owner.activity.itemData = new HashMap();
            owner.activity.itemData.put(StringDecoder.decode(""), StringDecoder.decode(""));
            owner.activity.itemData.put(
                    StringDecoder.decode(""),
                    owner.activity.settingsPrefs.getString(StringDecoder.decode(""), "")
            );
            owner.activity.sessionHelper.setParams(owner.activity.itemData, 0);
            // The URL is a stored preference value plus HistoryKeyBuilder's fixed suffix, and the
            // outcome arrives through activity.sessionCallback.
            owner.activity.sessionHelper.startRequest(
                    StringDecoder.decode(""),
                    owner.activity.prefs.getString(StringDecoder.decode(""), "").concat(new HistoryKeyBuilder(this).toString()),
                    StringDecoder.decode(""),
                    owner.activity.sessionCallback
            );

            // The shared map is cleared right after the request starts, leaving it empty for its
            // next use.
            owner.activity.itemData.clear();
            return;
        }
        Toast.makeText(owner.activity, message.toString(), Toast.LENGTH_SHORT).show();
        owner.activity.progressDialog.dismiss();
    }
}
