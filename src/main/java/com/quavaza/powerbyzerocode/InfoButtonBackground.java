package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class InfoButtonBackground extends GradientDrawable {
    final ShakibFreefireActivity activity;

    InfoButtonBackground(ShakibFreefireActivity home) {
        activity = home;
    }

    public GradientDrawable setOutlinedColor(int i, int i2) {
        setCornerRadius(i);
        setColor(i2);
        return this;
    }
}
