/*
 * A GradientDrawable for ShakibPlayerActivity. Its withRadiusAndColor sets the corner radius and a
 * solid fill, then returns the same drawable, so creating and styling it fit in one expression.
 */
package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class RoundedColorDrawable
extends GradientDrawable {
    final ShakibPlayerActivity activity;
    RoundedColorDrawable(ShakibPlayerActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable withRadiusAndColor(int radius, int color) {
        // The int radius is widened to a float pixel value for setCornerRadius.
        setCornerRadius(radius);
        setColor(color);
        return this;
    }

}
