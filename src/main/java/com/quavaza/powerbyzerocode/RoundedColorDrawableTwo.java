/*
 * Rounded solid-colour drawable. withRadiusAndColor sets the corner radius, in pixels, and the
 * fill colour on this instance and returns it for chaining.
 */
package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class RoundedColorDrawableTwo
extends GradientDrawable {
    final ShakibPlayerActivity activity;
    RoundedColorDrawableTwo(ShakibPlayerActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable withRadiusAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }

}
