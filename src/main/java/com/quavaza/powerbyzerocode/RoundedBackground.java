/*
 * Drawable with rounded corners and a solid fill color.
 */
package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class RoundedBackground extends GradientDrawable {
    final ShakibFreefireActivity activity;

    RoundedBackground(ShakibFreefireActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns this so the call can be chained inline. The int radius is in pixels and is widened
     * to float.
     */
    public GradientDrawable setRoundedColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
