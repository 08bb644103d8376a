package com.quavaza.powerbyzerocode;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class DismissClickListener2 implements View.OnClickListener {
    final ShakibFreefireActivity activity;
    private final BottomSheetDialog dialog;

    DismissClickListener2(ShakibFreefireActivity home, BottomSheetDialog sheet) {
        activity = home;
        dialog = sheet;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
