/*
 * Robolectric tests for the history screen. Its onCreate throws partway through at a blank colour
 * parse, so open() expects that exception and returns the half-created activity. The tests then
 * check the views and listeners set up before that point, both cards stopping at the same parse,
 * how the session callback fills the list or shows the empty state, and how a failed fetch closes
 * the loading dialog. A database reset before each test keeps tests independent.
 */
package com.quavaza.powerbyzerocode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Before
    public void setUp() {
        FirebaseDatabase.reset();
    }

    /** Opens the screen as HistoryNavClickListener does; onCreate stops at setupUi's Color.parseColor(""). */
    static ShakibHistoryActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShakibHistoryActivity.class);
        ActivityController<ShakibHistoryActivity> controller = Robolectric.buildActivity(ShakibHistoryActivity.class, intent);
        try {
            // fail() throws an AssertionError, which is not a RuntimeException. If setup() ever
            // completes, the error escapes this catch and the test fails.
            controller.setup();
            fail();
        } catch (RuntimeException e) {
            ScreenChecks.assertBlankColour(e);
        }
        // The controller still holds the activity created before the exception, so its fields set
        // up to that point can be examined.
        return controller.get();
    }


    @Test
    public void opensUpToTheBlankColourWithViewsAndListenersInPlace() throws Exception {
        ShakibHistoryActivity activity = open();
        assertTrue(activity.primaryCard.hasOnClickListeners());
        assertTrue(activity.secondaryCard.hasOnClickListeners());
        assertTrue(activity.findViewById(R.id.lottieanimationview4) instanceof LottieAnimationView);
        assertTrue(activity.sessionCallback instanceof ResultCallbackImpl);
        // The stop comes before the device gate (so HistoryFetchTask never starts) and before the loading dialog.
        ScreenChecks.settle();
        // A null latest-toast text means no toast was shown at all, which confirms the gate never
        // ran.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(activity.progressDialog);
    }

    @Test
    public void bothCardsStopAtTheBlankCardColour() {
        ShakibHistoryActivity activity = open();
        // Each card is clicked in its own try, so both must throw. One card passing would reach
        // fail() for that card.
        for (View card : new View[] {activity.primaryCard, activity.secondaryCard}) {
            try {
                card.performClick();
                fail();
            } catch (RuntimeException e) {
                // applyCardStyle's Color.parseColor(""): no gate, no ProgressFetchTask/HttpFetchTask, no dialog.
                ScreenChecks.assertBlankColour(e);
            }
        }
        // Neither click got as far as creating a loading dialog.
        assertNull(activity.progressDialog);
    }

    @Test
    public void answerFillsTheHistoryListWithRowDetailsOrShowsTheEmptyState() {
        ShakibHistoryActivity activity = open();
        // setupUi stopped before it made the loading dialog that the answer dismisses; stand one up.
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.show();

        // The request tag is always blank, so every answer takes the history branch (never the pending list).
        activity.sessionCallback.onSuccess("", "[{\"\":\"25\"},{\"\":\"\"}]", new HashMap<>());
        assertFalse(activity.progressDialog.isShowing());
        assertEquals(View.VISIBLE, activity.historyList.getVisibility());
        assertEquals(View.GONE, activity.emptyLayout.getVisibility());
        assertEquals(2, activity.historyList.getAdapter().getCount());
        View row = activity.historyList.getAdapter().getView(0, null, activity.historyList);
        assertEquals("25", ((TextView) row.findViewById(R.id.titleText)).getText().toString());
        assertEquals("25", ((TextView) row.findViewById(R.id.productPrice)).getText().toString());
        // The pending row and the done row get different text colours for their status. The raw
        // ARGB ints are compared as returned by getCurrentTextColor.
        assertEquals(-19712, ((TextView) row.findViewById(R.id.actionText)).getCurrentTextColor());
        View done = activity.historyList.getAdapter().getView(1, null, activity.historyList);
        assertEquals(-12345273, ((TextView) done.findViewById(R.id.actionText)).getCurrentTextColor());
        // The done row, reused for the pending item, shows the pending item's own status text.
        View reused = activity.historyList.getAdapter().getView(0, done, activity.historyList);
        assertEquals("25", ((TextView) reused.findViewById(R.id.actionText)).getText().toString());

        // An empty payload gives no rows, so the empty layout shows and both the list and the
        // subtitle are hidden.
        activity.sessionCallback.onSuccess("", "", new HashMap<>());
        assertEquals(View.VISIBLE, activity.emptyLayout.getVisibility());
        assertEquals(View.GONE, activity.historyList.getVisibility());
        assertEquals(View.GONE, activity.subtitleText.getVisibility());

        // A failed answer toasts, finishes the screen, and sets the same raw enter animation id
        // the other screens use.
        activity.sessionCallback.onFailure("", "timeout");
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(2130772001, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void aFailedFetchClosesTheLoadingDialog() {
        ShakibHistoryActivity activity = open();
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.show();
        // HistoryFetchTask fails at new URL(""); HistoryErrorTask shows the error and closes the dialog.
        new HistoryFetchTask(activity).run();
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).contains("MalformedURLException"));
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void backFromTheToolbarClosesWithTheShrinkAnimation() {
        ShakibHistoryActivity activity = open();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        ScreenChecks.clickToolbarBack(toolbar);
        assertTrue(activity.isFinishing());
        // Back from the toolbar uses the cstm_full_anim_left resource as its enter animation.
        assertEquals(R.anim.cstm_full_anim_left, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
    }
}
