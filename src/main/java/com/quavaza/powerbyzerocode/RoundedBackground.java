package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class RoundedBackground extends GradientDrawable {
    final ShakibFreefireActivity activity;

    RoundedBackground(ShakibFreefireActivity home) {
        activity = home;
    }

    public GradientDrawable setRoundedColor(int i, int i2) {
        setCornerRadius(i);
        setColor(i2);
        return this;
    }
}
