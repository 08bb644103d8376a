/*
 * Rounded solid-colour drawable. create sets the corner radius, in pixels, and the fill colour on
 * this instance and returns it, so repeated calls change the same drawable.
 */
package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class RoundedBackgroundFactoryAlt extends GradientDrawable {
    final ShakibPaymentActivity activity;

    RoundedBackgroundFactoryAlt(ShakibPaymentActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable create(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
