/*
 * Click handler for the update dialog in onChildAdded's fallback path. It sets a decoded action
 * and a URI read from the stored map on the activity's shared intent, then starts that intent.
 */
package com.quavaza.powerbyzerocode;

import android.net.Uri;
import android.view.View;

import java.util.HashMap;

import unnamed.StringDecoder;

class OpenUriClickListener implements View.OnClickListener{

    final HomeChildListener listener;
    private final HashMap hashMap;

    OpenUriClickListener(HomeChildListener listener, HashMap hashMap) {
        this.listener = listener;
        this.hashMap = hashMap;
    }

    @Override
    public void onClick(View view) {
        listener.activity.intent.setAction(StringDecoder.decode(""));
        // A missing link entry makes toString throw here.
        listener.activity.intent.setData(Uri.parse(hashMap.get(StringDecoder.decode("")).toString()));
        listener.activity.startActivity(listener.activity.intent);
    }
}
