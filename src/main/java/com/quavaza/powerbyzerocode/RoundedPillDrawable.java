/*
 * Matches RoundedBadgeDrawable: it sets corner radius and colour in one chained call, and
 * setCornerRadius takes the radius value directly as pixels.
 */
package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class RoundedPillDrawable extends GradientDrawable {
    final ShakibHomeActivity activity;
    RoundedPillDrawable(ShakibHomeActivity activity) { this.activity = activity; }

    public GradientDrawable withRadiusAndColor(int radiusDp, int color) {
        setCornerRadius(radiusDp);
        setColor(color);
        return this;
    }
}
