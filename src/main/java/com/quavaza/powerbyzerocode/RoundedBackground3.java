/*
 * GradientDrawable whose configure call sets corner radius, border and fill in one step and
 * returns itself for chaining.
 */
package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class RoundedBackground3 extends GradientDrawable {
    final ShakibRuleActivity activity;

    RoundedBackground3(ShakibRuleActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable configure(int radius, int borderWidth, int borderColor, int fillColor) {
        // The int radius is widened to float. The width and colors go straight to GradientDrawable
        // as pixel and ARGB values.
        setCornerRadius(radius);
        setStroke(borderWidth, borderColor);
        setColor(fillColor);
        return this;
    }
}
