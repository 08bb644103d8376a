package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class OutlinedBackground extends GradientDrawable {
    final ShakibFreefireActivity activity;

    OutlinedBackground(ShakibFreefireActivity home) {
        activity = home;
    }

    public GradientDrawable setOutlinedColor(int i, int i2) {
        setCornerRadius(i);
        setColor(i2);
        return this;
    }
}
