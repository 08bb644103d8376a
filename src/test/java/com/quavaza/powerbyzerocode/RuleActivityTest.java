/*
 * Tests the single-match rule screen. setUp resets the database, opens ShakibRuleActivity with the
 * blank extra set to "7", and idles the main looper so work posted during opening has already run.
 * Tests then check the gate toast on opening, drive requestListener directly with list, blank and
 * failure replies, click the join button, and write a database child that fills the summary.
 */
package com.quavaza.powerbyzerocode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class RuleActivityTest {

    private ShakibRuleActivity activity;

    @Before
    public void setUp() {
        FirebaseDatabase.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShakibRuleActivity.class).putExtra("", "7");
        activity = Robolectric.buildActivity(ShakibRuleActivity.class, intent).setup().get();
        // Idling here delivers the gate's toast, so each test starts with that one toast already
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openingShowsTheGateToastAndStartsNoFetch() throws Exception {
        // The blank device-report flag is always found, so the gate shows its first toast and RuleUrlFetchTask never starts.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("", ShadowToast.getTextOfLatestToast());
        // settle sleeps and idles for about half a second, long enough for a started fetch thread
        // to post its error toast; the count staying at 1 shows none started.
        ScreenChecks.settle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(activity.ruleList.getAdapter());
    }

    @Test
    public void rulesAnswerFillsTheNumberedListBlankAnswerToastsAndFailureCloses() {
        // Two objects give two rows; getView(1) builds the second row, whose number reads "2", so
        // a row's number is its position plus one.
        activity.requestListener.onSuccess("", "[{\"\":\"No emulators\"},{\"\":\"Be on time\"}]", new HashMap<>());
        assertEquals(2, activity.ruleList.getAdapter().getCount());
        View row = activity.ruleList.getAdapter().getView(1, null, activity.ruleList);
        assertEquals("2", ((TextView) row.findViewById(R.id.number)).getText().toString());
        assertEquals("Be on time", ((TextView) row.findViewById(R.id.item)).getText().toString());

        int toasts = ShadowToast.shownToastCount();
        // A blank reply adds exactly one toast and leaves the adapter from the previous reply in
        // place, still with two rows.
        activity.requestListener.onSuccess("", "", new HashMap<>());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(2, activity.ruleList.getAdapter().getCount());

        activity.requestListener.onFailure("", "timeout");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void joinOpensTheJoinScreenWithTheMatchExtra() {
        activity.joinButton.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShakibJoinActivity.class.getName(), started.getComponent().getClassName());
        // The match id that arrived under the blank key is passed on under the same key to the
        // join screen.
        assertEquals("7", started.getStringExtra(""));
    }

    @Test
    public void firebaseChildSetsTheSummary() {
        ScreenChecks.writeBlankChild("Room opens 10 minutes before");
        assertEquals("Room opens 10 minutes before", activity.summaryText.getText().toString());
    }
}
