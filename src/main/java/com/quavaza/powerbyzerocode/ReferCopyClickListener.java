/*
 * Copies the referral code shown in referCodeField to the system clipboard as plain text and
 * confirms with a toast.
 */
package com.quavaza.powerbyzerocode;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import unnamed.StringDecoder;

class ReferCopyClickListener implements View.OnClickListener {
    final ShakibReferActivity activity;

    ReferCopyClickListener(ShakibReferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The cast expects the decoded service name to return a ClipboardManager; any other
        // service object would throw ClassCastException.
        ClipboardManager clipboard = (ClipboardManager) this.activity
                .getSystemService(StringDecoder.decode(""));
        // The field is read at click time, so the copy holds whatever ReferLoadCallback last set,
        // or empty text before that.
        ClipData clipData = ClipData.newPlainText(StringDecoder.decode(""),
                activity.referCodeField.getText().toString());
        clipboard.setPrimaryClip(clipData);
        ToastHelper.show(activity.getApplicationContext(),
                StringDecoder.decode(""));
    }
}
