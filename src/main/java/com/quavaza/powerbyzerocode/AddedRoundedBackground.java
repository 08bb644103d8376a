/*
 * GradientDrawable with a 10-pixel corner radius and white fill, used as the notice panel
 * background in onChildAdded's main path.
 */
package com.quavaza.powerbyzerocode;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/* Draw rounded corner */

class AddedRoundedBackground extends GradientDrawable{
    final HomeChildListener listener;
    AddedRoundedBackground(HomeChildListener listener) {
        super();
        this.listener = listener;

        setCornerRadius(10F);
        setColor(Color.WHITE);
    }
}
