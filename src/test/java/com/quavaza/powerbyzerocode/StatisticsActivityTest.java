/*
 * Robolectric tests for ShakibStatisticsActivity. Each test builds the screen through open(), then
 * drives it in one of two ways: it calls its responseCallback directly with a canned answer, or it
 * clicks its toolbar. It then checks which of the loading, content and empty views is visible, or
 * whether the activity is finishing. setUp resets the shared in-memory FirebaseDatabase before
 * each test, so no tree or listener carries over from an earlier test.
 */
package com.quavaza.powerbyzerocode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class StatisticsActivityTest {

    @Before
    public void setUp() {
        FirebaseDatabase.reset();
    }

    /** Opened as StatisticsClickListener does from Home. */
    static ShakibStatisticsActivity open() {
        Intent intent = new Intent().setClass(RuntimeEnvironment.getApplication(), ShakibStatisticsActivity.class);
        // setup() runs create, start and resume, so onCreate and anything it starts have already
        // run when a test reads the fields.
        return Robolectric.buildActivity(ShakibStatisticsActivity.class, intent).setup().get();
    }

    @Test
    public void opensLoadingAndTheGateStopsTheLoad() throws Exception {
        ShakibStatisticsActivity activity = open();
        assertEquals(View.VISIBLE, activity.loadingView.getVisibility());
        assertEquals(View.GONE, activity.contentView.getVisibility());
        assertEquals(View.GONE, activity.emptyView.getVisibility());
        // Blank stop: the gate's toast shows and StatisticsFetchTask never starts.
        ProfileActivityTest.assertGateStoppedIt(0);
    }

    @Test
    public void answerShowsTheRankedListOrTheEmptyView() {
        ShakibStatisticsActivity activity = open();
        // A one-element array should give one row. Position 0 is asked of the adapter with a null
        // convertView, so it inflates a fresh row for the rank and name checks.
        activity.responseCallback.onSuccess("", "[{\"\":\"Karim\"}]", new HashMap<String, Object>());
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        assertEquals(View.VISIBLE, activity.contentView.getVisibility());
        View row = activity.statisticsListView.getAdapter().getView(0, null, activity.statisticsListView);
        assertEquals("1", ((TextView) row.findViewById(R.id.statistics_rank)).getText().toString());
        assertEquals("Karim", ((TextView) row.findViewById(R.id.statistics_name)).getText().toString());

        ShakibStatisticsActivity second = open();
        // A body that is not a JSON array must still hide the loading view, and must show the
        // empty view instead of the list.
        second.responseCallback.onSuccess("", "not a list", new HashMap<String, Object>());
        assertEquals(View.GONE, second.loadingView.getVisibility());
        assertEquals(View.VISIBLE, second.emptyView.getVisibility());
    }

    @Test
    public void failureClosesTheScreen() {
        ShakibStatisticsActivity activity = open();
        activity.responseCallback.onFailure("", "timeout");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesTheScreen() {
        ShakibStatisticsActivity activity = open();
        ScreenChecks.clickToolbarBack(activity.findViewById(R.id.statisticsToolbar));
        assertTrue(activity.isFinishing());
    }
}
