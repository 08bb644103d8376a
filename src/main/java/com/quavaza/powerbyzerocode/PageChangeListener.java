/*
 * Keeps the ludo tab highlight in step with the ViewPager. Each selected page's zero-based
 * position is passed to selectTab, widened to double. Scroll events are ignored.
 */
package com.quavaza.powerbyzerocode;

import androidx.viewpager.widget.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final ShakibLudoActivity activity;

    PageChangeListener(ShakibLudoActivity act) {
        activity = act;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
