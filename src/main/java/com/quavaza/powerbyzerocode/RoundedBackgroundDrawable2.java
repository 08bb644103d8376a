package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class RoundedBackgroundDrawable2 extends GradientDrawable {
    final ShakibHomeActivity activity;
    RoundedBackgroundDrawable2(ShakibHomeActivity activity) { this.activity = activity; }

    public GradientDrawable withRadiusAndColor(int radiusDp, int color) {
        setCornerRadius(radiusDp);
        setColor(color);
        return this;
    }
}
