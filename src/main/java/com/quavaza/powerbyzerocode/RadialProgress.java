/*
 * Draws a round-capped blue arc spanning 270 degrees that advances 8 degrees each frame. It asks
 * for 48 dp in each direction, and the parent's measure spec can override that.
 */
package com.quavaza.powerbyzerocode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/* An indeterminate spinner: an arc that turns while the view is shown */

class RadialProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float angle;

    RadialProgress(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke width is 6 dp in pixels; at a density of 2.0 that is 12 px.
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFF1565C0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps the 48 dp size when the spec leaves it free, caps it at an AT_MOST
        // limit, and takes the given size for EXACTLY.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by the full stroke width keeps the stroke, which reaches half its width
        // outside the path, inside the view, so the round caps are not clipped.
        float inset = paint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, angle, 270, false, paint);
        // The angle wraps at 360, so 356 + 8 gives 4. Asking for another frame after each draw
        // keeps the arc turning for as long as the view draws.
        angle = (angle + 8) % 360;
        postInvalidateOnAnimation();
    }
}
