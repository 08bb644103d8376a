/*
 * Opens activity.linkUrl through the login activity's reusable intent when the URL starts with a
 * decoded prefix; otherwise the click does nothing.
 */
package com.quavaza.powerbyzerocode;

import android.net.Uri;
import android.view.View;

class LinkClickListener implements View.OnClickListener {
    final ShakibLoginActivity activity;

    LinkClickListener(ShakibLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // linkUrl is assigned by LoginChildListener when the matching database child is added or
        // changed.
        if (activity.linkUrl.startsWith(unnamed.StringDecoder.decode(""))) {
            activity.loginIntent.setAction(unnamed.StringDecoder.decode(""));
            activity.loginIntent.setData(Uri.parse(activity.linkUrl));
            activity.startActivity(activity.loginIntent);
        }
    }

}
