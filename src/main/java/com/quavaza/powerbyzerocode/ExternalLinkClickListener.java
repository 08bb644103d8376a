/*
 * On click, opens the home activity's primaryConfig as a URI through linkIntent with a decoded
 * action, but only when that value starts with a decoded prefix; otherwise the click does nothing.
 */
package com.quavaza.powerbyzerocode;

import android.net.Uri;
import android.view.View;

import unnamed.StringDecoder;

class ExternalLinkClickListener implements View.OnClickListener {

    private final ShakibHomeActivity activity;

    ExternalLinkClickListener(ShakibHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.primaryConfig.startsWith(StringDecoder.decode(""))) {
            activity.linkIntent.setAction(StringDecoder.decode(""));
            activity.linkIntent.setData(Uri.parse(activity.primaryConfig));
            activity.startActivity(activity.linkIntent);
        }
    }
}
