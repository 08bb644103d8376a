/*
 * GradientDrawable whose roundedWithColor sets the corner radius and fill colour on itself and
 * returns itself, for use as a card background in one expression.
 */
package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class StatisticsRoundedDrawable extends GradientDrawable {

    final StatisticsAdapter adapter;

    StatisticsRoundedDrawable(StatisticsAdapter adapter) {
        this.adapter = adapter;
    }

    public GradientDrawable roundedWithColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
