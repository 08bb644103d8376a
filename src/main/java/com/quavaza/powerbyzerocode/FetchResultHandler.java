/*
 * Handles HttpFetchTask's response body on the UI thread. If the body contains a marker and
 * NetworkUtils.check returns true, it toasts and stops. If the body contains the marker and the
 * check is false, it fills the activity's shared itemData map and starts a session request
 * answered through activity.sessionCallback. Any other body is itself shown as a toast, and the
 * dialog is closed.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import java.util.HashMap;

import unnamed.StringDecoder;

class FetchResultHandler implements Runnable {
    final HttpFetchTask owner;
    private final StringBuilder message;
    FetchResultHandler(HttpFetchTask task, StringBuilder sb) {
        owner = task;
        message = sb;
    }

    @Override
    public void run() {
        if (message.toString().contains(StringDecoder.decode(""))) {
            if (NetworkUtils.check(owner.owner.activity.getApplicationContext())) {
                ToastHelper.show(owner.owner.activity.getApplicationContext(), StringDecoder.decode(""));
                // The dialog is dismissed on this stop branch. On the request branch below it
                // stays open while the request runs.
                owner.owner.activity.progressDialog.dismiss();
                return;
            }

            owner.owner.activity.itemData = new HashMap();
            owner.owner.activity.itemData.put(StringDecoder.decode(""), StringDecoder.decode(""));
            owner.owner.activity.itemData.put(StringDecoder.decode(""), owner.owner.activity.settingsPrefs.getString(StringDecoder.decode(""), ""));

            owner.owner.activity.sessionHelper.setParams(owner.owner.activity.itemData, 0);
            // The request URL is a stored preference string with KeyBuilder's fixed 11-byte suffix
            // appended.
            owner.owner.activity.sessionHelper.startRequest(StringDecoder.decode(""), owner.owner.activity.prefs.getString(StringDecoder.decode(""), "").concat(new KeyBuilder(this).toString()), StringDecoder.decode(""), owner.owner.activity.sessionCallback);

            // The shared map is emptied right after the request starts.
            owner.owner.activity.itemData.clear();
            return;
        }
        Toast.makeText(owner.owner.activity, message.toString(), Toast.LENGTH_SHORT).show();
        owner.owner.activity.progressDialog.dismiss();
    }
}
