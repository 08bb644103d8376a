/*
 * GradientDrawable whose setCornerAndColor applies a corner radius and a fill colour in one call
 * and returns itself, so creating and styling chain together.
 */
package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class CornerColorDrawable extends GradientDrawable {
    final ShakibLudoActivity activity;

    CornerColorDrawable(ShakibLudoActivity act) {
        activity = act;
    }

    public GradientDrawable setCornerAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
