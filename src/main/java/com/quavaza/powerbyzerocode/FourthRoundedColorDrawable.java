package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class FourthRoundedColorDrawable extends GradientDrawable {
    final ShakibRulesActivity activity;

    FourthRoundedColorDrawable(ShakibRulesActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable withRadiusAndColor(int radiuspx, int argb) {
         setCornerRadius(radiuspx);
         setColor(argb);
        return this;
}
}
