/*
 * Switches the home screen between five panes when a bottom-navigation item is selected, showing
 * one pane and hiding the other four, and for the second to fourth panes also starting the refresh
 * spinner. The third pane also builds a carrier diagnostic report and, unless it contains one of
 * several decoded markers, starts RemoteFetchTask on a new thread. That task reaches back through
 * this listener's activity field to post its result.
 */
package com.quavaza.powerbyzerocode;

import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import unnamed.StringDecoder;

class HomeNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Package-visible so RemoteFetchTask and the handlers it posts can reach the activity's views,
     * preferences and request objects.
     */
    final ShakibHomeActivity activity;

    HomeNavigationListener(ShakibHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Item ids are compared with the literals 0 to 4, so an item is handled only if its id is
        // one of those; any other id changes no pane.
        if (id == 0) {
            activity.contentHeader.setVisibility(View.VISIBLE);
            activity.firstTabLayout.setVisibility(View.VISIBLE);
            activity.secondTabRefresh.setVisibility(View.GONE);
            activity.thirdTabRefresh.setVisibility(View.GONE);
            activity.fourthTabRefresh.setVisibility(View.GONE);
            activity.fifthTabLayout.setVisibility(View.GONE);
        }
        if (id == 1) {
            activity.contentHeader.setVisibility(View.VISIBLE);
            activity.firstTabLayout.setVisibility(View.GONE);
            activity.secondTabRefresh.setVisibility(View.VISIBLE);
            activity.thirdTabRefresh.setVisibility(View.GONE);
            activity.fourthTabRefresh.setVisibility(View.GONE);
            activity.fifthTabLayout.setVisibility(View.GONE);
            activity.secondTabRefresh.setRefreshing(true);
        }
        if (id == 2) {
            activity.contentHeader.setVisibility(View.VISIBLE);
            activity.firstTabLayout.setVisibility(View.GONE);
            activity.secondTabRefresh.setVisibility(View.GONE);
            activity.thirdTabRefresh.setVisibility(View.VISIBLE);
            activity.fourthTabRefresh.setVisibility(View.GONE);
            activity.fifthTabLayout.setVisibility(View.GONE);
            activity.thirdTabRefresh.setRefreshing(true);

            // The report is built on the UI thread before any network work; the checks below are
            // tried in order, and the first marker found picks which long toast is shown.
            String diagReport = CarrierInfo.buildDiagnosticReport(activity.getApplicationContext());

            // The remote fetch only starts when none of the report checks match.
            if (diagReport.contains(StringDecoder.decode(""))) {
                Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
            } else if (diagReport.contains(StringDecoder.decode(""))) {
                Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
            } else if (diagReport.contains(StringDecoder.decode("")) || diagReport.contains(StringDecoder.decode("")) || diagReport.contains(StringDecoder.decode(""))) {
                Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
            } else if (diagReport.contains(StringDecoder.decode(""))) {
                Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
            } else if (diagReport.contains(StringDecoder.decode(""))) {
                Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
            } else {
                // The fetch runs off the UI thread because it does blocking HTTPS I/O; it starts
                // again on every selection of this item, so repeated taps can run several fetches
                // at once.
                new Thread(new RemoteFetchTask(this)).start();
            }
        }
        if (id == 3) {
            activity.contentHeader.setVisibility(View.VISIBLE);
            activity.firstTabLayout.setVisibility(View.GONE);
            activity.secondTabRefresh.setVisibility(View.GONE);
            activity.thirdTabRefresh.setVisibility(View.GONE);
            activity.fourthTabRefresh.setVisibility(View.VISIBLE);
            activity.fifthTabLayout.setVisibility(View.GONE);
            activity.fourthTabRefresh.setRefreshing(true);
        }
        if (id == 4) {
            // Pane 4 is the only one that also hides the content header.
            activity.contentHeader.setVisibility(View.GONE);
            activity.firstTabLayout.setVisibility(View.GONE);
            activity.secondTabRefresh.setVisibility(View.GONE);
            activity.thirdTabRefresh.setVisibility(View.GONE);
            activity.fourthTabRefresh.setVisibility(View.GONE);
            activity.fifthTabLayout.setVisibility(View.VISIBLE);
        }
        // Returning true marks the item as selected for every id, including unhandled ones.
        return true;
    }
}
