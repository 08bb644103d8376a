/*
 * Dismisses the bottom sheet it was built with when its view is clicked; the
 * ShakibFreefireActivity reference is only kept.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class FreefireDetailDismissListener implements View.OnClickListener {
    final ShakibFreefireActivity activity;
    private final BottomSheetDialog dialog;

    FreefireDetailDismissListener(ShakibFreefireActivity activity, BottomSheetDialog sheet) {
        this.activity = activity;
        dialog = sheet;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
