/*
 * GradientDrawable with a one-call setup: withRadiusAndColor sets the corner radius in pixels and
 * an ARGB fill, then returns itself for inline use.
 */
package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class RoundedColorDrawable7 extends GradientDrawable {
    final ShakibRulesActivity activity;

    RoundedColorDrawable7(ShakibRulesActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable withRadiusAndColor(int radiuspx, int argb) {
         setCornerRadius(radiuspx);
         setColor(argb);
        return this;
}
}
