/*
 * Opens linkOne through the shared linkIntent only when the link starts with the decoded prefix;
 * otherwise the click does nothing. The action and data are set again before each start.
 */
package com.quavaza.powerbyzerocode;

import android.net.Uri;
import android.view.View;

import unnamed.StringDecoder;

class OpenLinkOneClickListener implements View.OnClickListener {
    final ShakibWalletActivity activity;

    OpenLinkOneClickListener(ShakibWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.linkOne.startsWith(StringDecoder.decode(""))) {
            activity.linkIntent.setAction(StringDecoder.decode(""));
            activity.linkIntent.setData(Uri.parse(activity.linkOne));
            activity.startActivity(activity.linkIntent);
        }
    }
}
