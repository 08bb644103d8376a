/*
 * GradientDrawable with a one-call setup: withRadiusStrokeAndColor sets the corner radius, a
 * stroke of the given pixel width and ARGB color, and a fill color, then returns itself.
 */
package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class StrokedRoundedDrawableB extends GradientDrawable {
    final ShakibRulesActivity activity;

    StrokedRoundedDrawableB(ShakibRulesActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable withRadiusStrokeAndColor(int radiuspx, int widthpx, int strokeArgb, int fillArgb) {
         setCornerRadius(radiuspx);
         setStroke(widthpx, strokeArgb);
         setColor(fillArgb);
        return this;
    }
}
