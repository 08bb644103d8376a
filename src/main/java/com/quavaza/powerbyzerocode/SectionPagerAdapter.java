/*
 * Supplies a ViewPager with exactly three pages, taken from views the activity already holds
 * instead of inflating new ones, so each page keeps its state across swipes.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

class SectionPagerAdapter extends PagerAdapter {
    final ShakibLudoActivity activity;

    SectionPagerAdapter(ShakibLudoActivity act) {
        activity = act;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Position 0 maps to panelOne and 1 to panelTwo; any other position, which is only 2 since
        // getCount is 3, maps to panelThree.
        View page = position == 0 ? activity.panelOne : position == 1 ? activity.panelTwo : activity.panelThree;
        // A page view may still be attached to an old container, and addView throws if the child
        // already has a parent, so it is detached first.
        if (page.getParent() != null) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
