/*
 * Robolectric tests for ShakibWithdrawActivity, whose onCreate throws part-way through under this
 * setup. open() expects that RuntimeException, checks it with ScreenChecks.assertBlankColour and
 * returns the half-created activity. The tests then check which views and listeners were set
 * before the throw, and feed canned answers to cardCallback, withdrawCallback and historyCallback.
 * They also swap in RecordingHelper instances as withdrawApi, historyApi and notificationApi to
 * count requests. Finally, they build WithdrawClickListener, WithdrawFetchTask and
 * WithdrawFetchResultHandler by hand to reach steps a click never gets to. Firebase is reset
 * before each test, so listeners from one test never see another's writes.
 */
package com.quavaza.powerbyzerocode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {

    @Before
    public void setUp() {
        FirebaseDatabase.reset();
    }

    /** Opens the screen as WithdrawNavClickListener does; onCreate stops at setupViews' Color.parseColor(""). */
    static ShakibWithdrawActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShakibWithdrawActivity.class);
        // buildActivity only makes the controller; setup() runs the lifecycle. So the exception
        // comes from setup(), and the activity object stays reachable through controller.get().
        ActivityController<ShakibWithdrawActivity> controller = Robolectric.buildActivity(ShakibWithdrawActivity.class, intent);
        try {
            controller.setup();
            // fail() sits inside the try but throws AssertionError, which is an Error rather than
            // a RuntimeException, so the catch below cannot swallow it.
            fail();
        } catch (RuntimeException e) {
            ScreenChecks.assertBlankColour(e);
        }
        return controller.get();
    }

    /**
     * The same pattern applies to a click: the view passes only if its listener ends in the same
     * exception, and any other outcome fails the test.
     */
    static void assertStopsAtBlankColour(View view) {
        try {
            view.performClick();
            fail();
        } catch (RuntimeException e) {
            ScreenChecks.assertBlankColour(e);
        }
    }

    @Test
    public void opensUpToTheBlankColourWithViewsListenersAndTheBalanceListenerInPlace() {
        ShakibWithdrawActivity activity = open();
        // The stop comes before the header, the device gate (and so FetchUrlTask's balance fetch) and the token exchange.
        assertEquals("", activity.headerText.getText().toString());
        assertTrue(activity.findViewById(2131230761) instanceof LinearLayout);
        assertTrue(activity.accountInput instanceof TextInputEditText);
        assertTrue(activity.amountInput instanceof TextInputEditText);
        assertTrue(activity.progressBar instanceof ProgressBar);
        // Listeners already attached show that this part of onCreate ran before the exception cut
        // it short.
        assertTrue(activity.submitButton instanceof Button && activity.submitButton.hasOnClickListeners());
        for (View card : new View[] {activity.cardOne, activity.cardTwo, activity.cardThree, activity.cardFour}) {
            assertTrue(card.hasOnClickListeners());
        }

        // MinimumChildListener was registered before the stop: the minimum child sets minimumAmount and the minimum text.
        ScreenChecks.writeBlankChild("250");
        // The string written is parsed to the double 250.0, compared here with zero tolerance. The
        // text view shows the raw string.
        assertEquals(250.0, activity.minimumAmount, 0);
        assertEquals("250", activity.minimumText.getText().toString());
    }

    @Test
    public void balanceAnswerShowsTheBalanceAndAFailedOneClosesTheScreen() {
        ShakibWithdrawActivity activity = open();
        // The answer's one field is shown in the header as given, so 120 stays 120.
        activity.cardCallback.onSuccess("", "{\"\":\"120\"}", new HashMap<>());
        assertEquals("120", activity.headerText.getText().toString());

        activity.cardCallback.onFailure("", "timeout");
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // Closing after a failed balance answer sets the none_row enter transition.
        assertEquals(R.anim.none_row, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void tokenAnswerSetsTheUserOrReSignsAndStopsAtTheBlankKeyAlgorithm() {
        ShakibWithdrawActivity activity = open();
        RecordingHelper withdrawApi = new RecordingHelper(activity);
        // The helper is swapped in after open(), so any token request the callback makes is
        // counted instead of sent.
        activity.withdrawApi = withdrawApi;

        activity.withdrawCallback.onSuccess("", "{\"\":\"user-7\"}", new HashMap<>());
        // An answer that carries the field is stored as userId directly, with no signing step.
        assertEquals("user-7", activity.userId);

        // Without the key, WithdrawTokenCallback signs a new token; KeyFactory.getInstance("") throws, the error shows, nothing is sent.
        activity.withdrawCallback.onSuccess("", "{}", new HashMap<>());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("not available"));
        assertEquals(0, withdrawApi.requests);
        // signedToken is still blank, so no token was produced and nothing reached withdrawApi.
        assertEquals("", activity.signedToken);
    }

    @Test
    public void choosingAMethodStopsAtTheBlankCardColour() {
        ShakibWithdrawActivity activity = open();
        for (View card : new View[] {activity.cardOne, activity.cardTwo, activity.cardThree, activity.cardFour}) {
            // Each of the four cards is clicked in turn, and every one must end in the same
            // exception.
            assertStopsAtBlankColour(card);
        }
        // paymentMethod is still blank after all four clicks.
        assertEquals("", activity.paymentMethod);
    }

    @Test
    public void submitChecksStopAtTheGateAndAtTheBlankMethod() throws Exception {
        ShakibWithdrawActivity activity = open();
        RecordingHelper historyApi = new RecordingHelper(activity);
        activity.historyApi = historyApi;
        activity.accountInput.setText("01711000000");
        activity.amountInput.setText("500");

        // DeviceInfo's report contains the blank flag: the first gate toast shows and WithdrawFetchTask never starts.
        activity.submitButton.performClick();
        assertEquals("", ShadowToast.getTextOfLatestToast());
        // settle() lets posted and background work finish. The count staying at one proves no
        // later toast, such as one from a fetch, followed the gate's.
        ScreenChecks.settle();
        assertEquals(1, ShadowToast.shownToastCount());

        // Past the fetch, WithdrawFetchResultHandler finds the method blank (every card sets it to ""): an error toast, no confirm dialog.
        new WithdrawFetchResultHandler(new WithdrawFetchTask(new WithdrawClickListener(activity)), new StringBuilder("ok")).run();
        // The count rising from one to two is the handler's own error toast for the blank method.
        assertEquals(2, ShadowToast.shownToastCount());
        // No dialog means the confirm step, which would lead to a history request, is never
        // offered.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, historyApi.requests);
    }

    @Test
    public void confirmStopsAtTheBlankAlphabetAndTheAnswerOnlyToasts() {
        ShakibWithdrawActivity activity = open();
        RecordingHelper historyApi = new RecordingHelper(activity);
        RecordingHelper notificationApi = new RecordingHelper(activity);
        activity.historyApi = historyApi;
        activity.notificationApi = notificationApi;
        WithdrawFetchResultHandler handler = new WithdrawFetchResultHandler(new WithdrawFetchTask(new WithdrawClickListener(activity)), new StringBuilder("ok"));
        try {
            // -1 is DialogInterface.BUTTON_POSITIVE. The dialog argument is null because the
            // listener is called directly.
            new WithdrawConfirmClickListener(handler).onClick(null, -1);
            fail();
        } catch (IllegalArgumentException expected) {
            // Random.nextInt("".length()): the transaction id can't be drawn, so no history request is sent.
        }
        // The button and progress swap happens before the exception, so the screen is left in its
        // loading state.
        assertEquals(View.GONE, activity.submitButton.getVisibility());
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        assertEquals(0, historyApi.requests);

        // SubmitCallback: inner.contains("") always holds, so the answer is a toast, never the receipt or the notification.
        activity.historyCallback.onSuccess("", "saved", new HashMap<>());
        assertEquals(View.VISIBLE, activity.submitButton.getVisibility());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, notificationApi.requests);

        // The loading state is set by hand again before the failure callback, so the checks below
        // prove that onFailure itself restores the button.
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.submitButton.setVisibility(View.GONE);
        activity.historyCallback.onFailure("", "timeout");
        assertEquals(View.VISIBLE, activity.submitButton.getVisibility());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void backFromTheToolbarClosesWithTheSlideAnimation() {
        ShakibWithdrawActivity activity = open();
        Toolbar toolbar = activity.findViewById(R.id.viewIddd);
        ScreenChecks.clickToolbarBack(toolbar);
        assertTrue(activity.isFinishing());
        // Toolbar back uses the slide-up enter animation, not the none_row one of a failed balance
        // answer.
        assertEquals(R.anim.mobile_anim_slide_up, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void closedScreenNoLongerTakesTheMinimumFromTheDatabase() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShakibWithdrawActivity.class).putExtra("", "");
        // The lambda hands ScreenChecks, as a long, the value that the minimum child listener sets
        // on the activity.
        ScreenChecks.assertClosingRemovesListener(ShakibWithdrawActivity.class, intent, activity -> (long) activity.minimumAmount);
    }
}
