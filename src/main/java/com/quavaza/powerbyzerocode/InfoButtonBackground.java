/*
 * A GradientDrawable whose setRoundedColor sets the corner radius and the fill together and
 * returns itself, so it can be made and applied in one expression.
 */
package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class InfoButtonBackground extends GradientDrawable {
    final ShakibFreefireActivity activity;

    InfoButtonBackground(ShakibFreefireActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable setRoundedColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
