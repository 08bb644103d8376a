/*
 * Provides a rounded solid-color drawable for the join screen. setCornerRadiusAndColor sets radius
 * and fill and returns this same instance, ready to pass to setBackground.
 */
package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class ShakibJoinRoundedDrawableOne extends GradientDrawable {
    final ShakibJoinActivity activity;

    ShakibJoinRoundedDrawableOne(ShakibJoinActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable setCornerRadiusAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
