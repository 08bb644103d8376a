/*
 * A GradientDrawable whose applyCornerRadiusAndColor sets the corner radius and fill color, then
 * returns itself for chaining into setBackground.
 */
package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class OptionFourLabelDrawable extends GradientDrawable {
    final OptionFourClickListener listener;
    OptionFourLabelDrawable(OptionFourClickListener listener) { this.listener = listener; }
    public GradientDrawable applyCornerRadiusAndColor(int r, int c) { this.setCornerRadius(r); this.setColor(c); return this; }
}
