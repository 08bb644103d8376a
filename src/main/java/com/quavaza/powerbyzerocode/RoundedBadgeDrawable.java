/*
 * A GradientDrawable whose corner radius and fill colour are set in one chained call. The radius
 * goes unchanged to setCornerRadius, which reads it as pixels.
 */
package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class RoundedBadgeDrawable extends GradientDrawable {
    final ShakibHomeActivity activity;
    RoundedBadgeDrawable(ShakibHomeActivity activity) { this.activity = activity; }

    public GradientDrawable withRadiusAndColor(int radiusDp, int color) {
        setCornerRadius(radiusDp);
        setColor(color);
        return this;
    }
}
