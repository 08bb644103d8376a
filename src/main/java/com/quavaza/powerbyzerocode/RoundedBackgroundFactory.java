/*
 * Rounded solid-colour drawable. create sets the corner radius, in pixels, and the fill colour on
 * this same instance and returns it, so each call changes the same drawable.
 */
package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class RoundedBackgroundFactory extends GradientDrawable {
    final ShakibPaymentActivity activity;

    RoundedBackgroundFactory(ShakibPaymentActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable create(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
