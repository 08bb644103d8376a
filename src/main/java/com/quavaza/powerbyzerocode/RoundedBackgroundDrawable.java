package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class RoundedBackgroundDrawable extends GradientDrawable {
    final ShowReceiptDialogRunnable owner;

    RoundedBackgroundDrawable(ShowReceiptDialogRunnable owner) {
        this.owner = owner;
    }

    public GradientDrawable applyCornerAndColor(int corn, int color) {
        this.setCornerRadius(corn);
        this.setColor(color);
        return this;
    }
}
