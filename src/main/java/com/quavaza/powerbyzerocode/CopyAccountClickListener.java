/*
 * Copies the text shown in the host activity's detailTextTwo onto the system clipboard as plain
 * text, then shows a short confirmation through ToastHelper.
 */
package com.quavaza.powerbyzerocode;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import unnamed.StringDecoder;

class CopyAccountClickListener implements View.OnClickListener {
    final ShakibPaymentActivity activity;
    CopyAccountClickListener(ShakibPaymentActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        activity.getApplicationContext();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(StringDecoder.decode(""));
        ClipData clip = ClipData.newPlainText(StringDecoder.decode(""), activity.detailTextTwo.getText().toString());
        // setPrimaryClip replaces whatever clip was on the clipboard before this click.
        clipboard.setPrimaryClip(clip);
        ToastHelper.show(activity.getApplicationContext(), StringDecoder.decode(""));
    }
}
