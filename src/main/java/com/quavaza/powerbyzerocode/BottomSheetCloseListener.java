/*
 * Click handler that dismisses the bottom sheet dialog given at construction whenever the view it
 * is attached to is clicked, whichever view that is.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class BottomSheetCloseListener implements View.OnClickListener {
    final ShakibLudoActivity activity;

    private final BottomSheetDialog dialog;

    BottomSheetCloseListener(ShakibLudoActivity act, BottomSheetDialog diag) {
        activity = act;
        dialog = diag;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
