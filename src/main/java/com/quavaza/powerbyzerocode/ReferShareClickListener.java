/*
 * Opens the system chooser with a send intent. Its action, extra key, extra text and MIME type all
 * come from decoded strings, so the shared text does not depend on referCodeField.
 */
package com.quavaza.powerbyzerocode;

import android.content.Intent;
import android.view.View;

import unnamed.StringDecoder;

class ReferShareClickListener implements View.OnClickListener {
    final ShakibReferActivity activity;

    ReferShareClickListener(ShakibReferActivity parent) {
        this.activity = parent;
    }

    @Override
    public void onClick(View v) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(StringDecoder.decode(""));
        sendIntent.putExtra(StringDecoder.decode(""),
                StringDecoder.decode(""));
        sendIntent.setType(StringDecoder.decode(""));
        // createChooser wraps the intent so the user picks a target on each share, with no saved
        // default applied.
        activity.startActivity(Intent.createChooser(sendIntent,
                StringDecoder.decode("")));
    }
}
