/*
 * Rounded, solid-colour drawable for views of ShakibUploadActivity; applyStyle sets the corner
 * radius and fill, then returns itself so it can be passed straight to a background setter.
 */
package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class RoundedUploadBackground extends GradientDrawable {
    final ShakibUploadActivity activity;
    RoundedUploadBackground(ShakibUploadActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable applyStyle(int radiusPx, int bgColor) {
        this.setCornerRadius(radiusPx);
        this.setColor(bgColor);
        return this;
    }
}
