/*
 * A GradientDrawable set up in one call with a corner radius, a border stroke of given pixel width
 * and color, and a fill color. configureWithStroke returns this same instance, so creation and
 * setup chain into one expression.
 */
package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class RoundedStrokeDrawable3 extends GradientDrawable {
	
	final ShakibRuleActivity activity;

    RoundedStrokeDrawable3(ShakibRuleActivity activity) {
        super();
        this.activity = activity;
    }

    public GradientDrawable configureWithStroke(int cornerRadius, int strokeWidth, int strokeColor, int fillColor) {
        // Set rounded corners
        setCornerRadius(cornerRadius);

        // Set stroke
        setStroke(strokeWidth, strokeColor);

        // Set fill color
        setColor(fillColor);

        return this;
    }
}
