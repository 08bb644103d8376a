/*
 * A GradientDrawable whose corner radius and solid fill are set in one call. setRadiusAndColor
 * returns this same instance, so creation and setup chain into one expression.
 */
package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class RoundedColorDrawable3 extends GradientDrawable {

	final ShakibRuleActivity activity;

    RoundedColorDrawable3(ShakibRuleActivity activity) {
        super();
        this.activity = activity;
    }

    public GradientDrawable setRadiusAndColor(int cornerRadius, int color) {
        // Set rounded corners
        setCornerRadius(cornerRadius);

        // Set color
        setColor(color);

        return this;
    }
}
