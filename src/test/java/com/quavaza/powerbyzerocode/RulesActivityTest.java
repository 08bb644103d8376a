/*
 * Tests the rule-list screen ShakibRulesActivity, opened with an empty value under the blank
 * extra. setUp idles the main looper after opening, so the gate's toast is already counted when
 * each test begins. Tests feed responseCallback directly and then click the views of a row built
 * by the adapter. One view reopens this screen, one opens the player screen with the row's value,
 * and one runs the room check that the gate stops. The remaining tests cover the blank reply,
 * failure, the status view's join, and the database summary.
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
public class RulesActivityTest {

    private ShakibRulesActivity activity;

    @Before
    public void setUp() {
        FirebaseDatabase.reset();
        // RulesLaunchListener's last extra is ""->"" on both branches.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShakibRulesActivity.class).putExtra("", "");
        activity = Robolectric.buildActivity(ShakibRulesActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openingShowsTheGateToastAndStartsNoFetch() throws Exception {
        // The blank device-report flag is always found, so the gate shows its first toast and RulesUrlFetchRunnable never starts.
        assertEquals(1, ShadowToast.shownToastCount());
        ScreenChecks.settle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(activity.ruleList.getAdapter());
    }

    @Test
    public void listAnswerFillsRowsWhoseViewsOpenRulesAndPlayersAndGateTheRoomCheck() {
        // Each object's blank-key value becomes a row title, here "9" and "4".
        activity.responseCallback.onSuccess("", "[{\"\":\"9\"},{\"\":\"4\"}]", new HashMap<>());
        assertEquals(2, activity.ruleList.getAdapter().getCount());
        // The row is built straight from the adapter, without a layout pass; its number "2" is
        // position 1 plus one.
        View row = activity.ruleList.getAdapter().getView(1, null, activity.ruleList);
        assertEquals("2", ((TextView) row.findViewById(R.id.num)).getText().toString());
        assertEquals("4", ((TextView) row.findViewById(R.id.tit)).getText().toString());

        // flah_layer reopens this same rules screen and carries the blank extra it was opened
        // with.
        row.findViewById(R.id.flah_layer).performClick();
        Intent rules = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShakibRulesActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("", rules.getStringExtra(""));

        // len opens the player screen with the row's own title, "4", under the blank key.
        row.findViewById(R.id.len).performClick();
        Intent players = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShakibPlayerActivity.class.getName(), players.getComponent().getClassName());
        assertEquals("4", players.getStringExtra(""));

        // NetworkCheckListener: its toast, then the gate's first toast; NetworkFetchTask never starts.
        int toasts = ShadowToast.shownToastCount();
        row.findViewById(R.id.num).performClick();
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
    }

    @Test
    public void blankAnswerToastsAndFailureCloses() {
        activity.responseCallback.onSuccess("", "", new HashMap<>());
        // Two toasts means the one from opening plus one for the blank reply. No adapter is set
        // because no list reply came before.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(activity.ruleList.getAdapter());
        activity.responseCallback.onFailure("", "timeout");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void joinOpensTheFreeFireJoinScreen() {
        // Clicking statusText opens ShakibJoinffActivity and passes the blank extra on unchanged.
        activity.statusText.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShakibJoinffActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("", started.getStringExtra(""));
    }

    @Test
    public void firebaseChildSetsTheSummary() {
        ScreenChecks.writeBlankChild("Squad rules");
        assertEquals("Squad rules", activity.summaryText.getText().toString());
    }
}
