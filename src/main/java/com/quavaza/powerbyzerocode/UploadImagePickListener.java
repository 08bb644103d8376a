/*
 * Opens an image picker over external media images with request code 101; the chosen result comes
 * back to the upload activity's onActivityResult under that code.
 */
package com.quavaza.powerbyzerocode;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import unnamed.StringDecoder;

class UploadImagePickListener implements View.OnClickListener {

    final ShakibUploadActivity activity;

    UploadImagePickListener(ShakibUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(StringDecoder.decode(""), MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType(StringDecoder.decode(""));
        this.activity.startActivityForResult(intent, 101);
    }
}
