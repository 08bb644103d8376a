/*
 * Tab listener that keeps three icons and a pager in step with the selected tab. Each of positions
 * 0, 1 and 2 tints all three icons through the activity's tintImage, using its own decoded values,
 * and turns the pager to the page with that same index. Any other position changes nothing.
 */
package com.quavaza.powerbyzerocode;

import com.google.android.material.tabs.TabLayout;

import unnamed.StringDecoder;

class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    final ShakibLudoActivity activity;

    TabSelectionListener(ShakibLudoActivity act) {
        activity = act;
    }

    @Override
    public void onTabSelected(TabLayout.Tab selectedTab) {
        int position = selectedTab.getPosition();
        // Separate ifs rather than else-if; a position equals at most one of 0, 1 and 2, so at
        // most one branch runs.
        if (position == 0) {
            activity.tintImage(activity.iconOne, StringDecoder.decode(""));
            activity.tintImage(activity.iconTwo, StringDecoder.decode(""));
            activity.tintImage(activity.iconThree, StringDecoder.decode(""));
            // The page index is the tab position, so the tab order must match the pager's page
            // order, for example tab 1 showing page 1.
            activity.pager.setCurrentItem(0);
        }
        if (position == 1) {
            activity.tintImage(activity.iconOne, StringDecoder.decode(""));
            activity.tintImage(activity.iconTwo, StringDecoder.decode(""));
            activity.tintImage(activity.iconThree, StringDecoder.decode(""));
            activity.pager.setCurrentItem(1);
        }
        if (position == 2) {
            activity.tintImage(activity.iconOne, StringDecoder.decode(""));
            activity.tintImage(activity.iconTwo, StringDecoder.decode(""));
            activity.tintImage(activity.iconThree, StringDecoder.decode(""));
            activity.pager.setCurrentItem(2);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        int position = tab.getPosition();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        int position = tab.getPosition();
    }
}
