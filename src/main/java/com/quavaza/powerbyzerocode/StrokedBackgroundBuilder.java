/*
 * GradientDrawable that configures itself. build sets the corner radius, stroke width, stroke
 * color and fill color on this same instance and returns it, so repeated calls change one shared
 * drawable.
 */
package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class StrokedBackgroundBuilder extends GradientDrawable {
    final ShuvodrutopayActivity activity;

    StrokedBackgroundBuilder(ShuvodrutopayActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable build(int cornerRadius, int strokeWidth, int strokeColor, int fillColor) {
        setCornerRadius(cornerRadius);
        setStroke(strokeWidth, strokeColor);
        setColor(fillColor);
        return this;
    }
}
