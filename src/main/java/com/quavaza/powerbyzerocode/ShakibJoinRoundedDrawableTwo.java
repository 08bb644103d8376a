/*
 * Provides a rounded solid-color drawable for the join screen. setCornerRadiusAndColor sets both
 * values on this drawable and returns it for chaining.
 */
package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class ShakibJoinRoundedDrawableTwo extends GradientDrawable {
    final ShakibJoinActivity activity;

    ShakibJoinRoundedDrawableTwo(ShakibJoinActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable setCornerRadiusAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
