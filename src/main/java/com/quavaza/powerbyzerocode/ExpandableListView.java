/*
 * setExpanded switches the measuring mode and asks for a new layout. onMeasure then either
 * measures normally, or, when expanded, lets every row count and fixes the layout height to the
 * result.
 */
package com.quavaza.powerbyzerocode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/* A ListView that, once expanded, measures all its rows, so that it can sit inside a scrolling layout */

public class ExpandableListView extends ListView {
    private boolean expanded;

    public ExpandableListView(Context context) {
        super(context);
    }

    public ExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (expanded) {
            // A MeasureSpec keeps its mode in the top two bits, so MAX_VALUE >> 2 fits in the size
            // bits. AT_MOST with that size lets ListView sum the heights of all rows.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
            // Pins the layout height to the full measured height, so later layout passes keep it.
            getLayoutParams().height = getMeasuredHeight();
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
