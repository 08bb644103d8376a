/*
 * Shares a decoded text through the system chooser: it builds a new intent with a decoded action,
 * one decoded extra and a decoded MIME type, then starts a chooser titled with another decoded
 * string, leaving the activity's shared intent untouched.
 */
package com.quavaza.powerbyzerocode;

import android.content.Intent;
import android.view.View;

import unnamed.StringDecoder;

class ShareClickListener implements View.OnClickListener {

    private final ShakibHomeActivity activity;

    ShareClickListener(ShakibHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(""));
        intent.putExtra(
                StringDecoder.decode(""),
                StringDecoder.decode("")
        );
        intent.setType(StringDecoder.decode(""));
        activity.startActivity(Intent.createChooser(intent, StringDecoder.decode("")));
    }
}
