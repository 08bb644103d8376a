/*
 * Opens linkFour through the shared linkIntent only when the link starts with the decoded prefix;
 * otherwise the click does nothing. The action and data are set again before each start.
 */
package com.quavaza.powerbyzerocode;

import android.net.Uri;
import android.view.View;

import unnamed.StringDecoder;

class OpenLinkFourClickListener implements View.OnClickListener {
    final ShakibWalletActivity activity;

    OpenLinkFourClickListener(ShakibWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.linkFour.startsWith(StringDecoder.decode(""))) {
            activity.linkIntent.setAction(StringDecoder.decode(""));
            activity.linkIntent.setData(Uri.parse(activity.linkFour));
            activity.startActivity(activity.linkIntent);
        }
    }
}
