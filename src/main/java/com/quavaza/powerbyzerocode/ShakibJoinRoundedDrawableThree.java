/*
 * Provides a rounded solid-color drawable for the join screen. setCornerRadiusAndColor applies
 * radius then fill and returns the instance itself for direct use.
 */
package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class ShakibJoinRoundedDrawableThree extends GradientDrawable {
    final ShakibJoinActivity activity;

    ShakibJoinRoundedDrawableThree(ShakibJoinActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable setCornerRadiusAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
