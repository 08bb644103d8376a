/*
 * Rounded solid-colour drawable. withRadiusAndColor passes radiusDp to setCornerRadius, which
 * takes pixels, with no conversion here, then sets the fill colour and returns this instance.
 */
package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class RoundedHeaderDrawable extends GradientDrawable {
    final ShakibHomeActivity activity;
    RoundedHeaderDrawable(ShakibHomeActivity activity) { this.activity = activity; }

    public GradientDrawable withRadiusAndColor(int radiusDp, int color) {
        setCornerRadius(radiusDp);
        setColor(color);
        return this;
    }
}
