/*
 * Robolectric tests for the multi-player join screen. Its setup throws at a blank button colour,
 * so the tests examine the half-created activity. With a stored balance and a fee of 6, they check
 * the total, the backgrounds, the callback types, how the x1, x2 and x4 options switch the fee,
 * the player inputs and the over-balance hint, that submit opens the wallet, that account fields
 * follow the database, and that closing the screen removes its listener.
 */
package com.quavaza.powerbyzerocode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class JoinffActivityTest {

    @Before
    public void setUp() {
        // Resets the database before each test so a value written by one test cannot reach the
        // next one's listeners.
        FirebaseDatabase.reset();
    }

    @Test
    public void opensUpToTheBlankColourWithViewsAndListenersInPlace() {
        Context context = RuntimeEnvironment.getApplication();
        // The two balance numbers that login keeps in the prefs.
        context.getSharedPreferences("", Context.MODE_PRIVATE).edit().putString("", "10").commit();
        // JoinClickListener copies its extras; the last one (the entry fee) wins.
        Intent intent = new Intent(context, ShakibJoinffActivity.class).putExtra("", "6");
        ActivityController<ShakibJoinffActivity> controller = Robolectric.buildActivity(ShakibJoinffActivity.class, intent);
        try {
            // An AssertionError from fail() is not a RuntimeException, so a setup() that completes
            // fails the test.
            controller.setup();
            fail();
        } catch (RuntimeException e) {
            // setupViews stops at styleButton's Color.parseColor("").
            assertTrue(ScreenChecks.stoppedAt(e, "ShakibJoinffActivity.styleButton"));
        }
        // The controller keeps the activity built up to the exception, so its views can still be
        // checked.
        ShakibJoinffActivity activity = controller.get();
        assertEquals("20", activity.totalText.getText().toString());
        assertTrue(activity.findViewById(R.id.cardLayout).getBackground() instanceof JoinffRoundedBackground);
        assertTrue(activity.findViewById(R.id.balanceLayout).getBackground() instanceof JoinffRoundedDrawableOne);
        assertTrue(activity.findViewById(R.id.amountText).getBackground() instanceof JoinffRoundedDrawableTwo);
        assertTrue(activity.firstCallback instanceof BalanceRequestCallback);
        assertTrue(activity.secondCallback instanceof PurchaseRequestCallback);

        // x2: two name inputs, fee 12 is within the balance 20.
        activity.secondOptionRadio.setChecked(true);
        assertEquals(View.VISIBLE, activity.fourthLayout.getVisibility());
        assertEquals("12", activity.detailText.getText().toString());
        assertEquals(View.VISIBLE, activity.secondPlayerLayout.getVisibility());
        assertEquals(View.GONE, activity.thirdPlayerLayout.getVisibility());
        assertEquals(View.GONE, activity.hintText.getVisibility());
        // x4: four name inputs, fee 24 is over the balance, so the hint shows.
        activity.thirdOptionRadio.setChecked(true);
        assertFalse(activity.secondOptionRadio.isChecked());
        assertEquals("24", activity.detailText.getText().toString());
        assertEquals(View.VISIBLE, activity.fourthPlayerLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.hintText.getVisibility());
        // x1: one input, no fee row.
        activity.firstOptionRadio.setChecked(true);
        assertFalse(activity.thirdOptionRadio.isChecked());
        assertEquals(View.GONE, activity.fourthLayout.getVisibility());
        assertEquals(View.GONE, activity.secondPlayerLayout.getVisibility());

        // The submit text is blank, so its first branch opens the wallet.
        activity.submitButton.performClick();
        assertEquals(ShakibWalletActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // One write under the blank path sets both emailValue and phoneValue to the same value.
        ScreenChecks.writeBlankChild("player@example.com");
        assertEquals("player@example.com", activity.emailValue);
        assertEquals("player@example.com", activity.phoneValue);

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        ScreenChecks.clickToolbarBack(toolbar);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closedScreenNoLongerTakesTheAccountFromTheDatabase() {
        // The stored balance is seeded here too, so the screen is set up the same way as in the
        // first test.
        RuntimeEnvironment.getApplication().getSharedPreferences("", Context.MODE_PRIVATE).edit().putString("", "10").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShakibJoinffActivity.class).putExtra("", "6");
        // The lambda names phoneValue as the field the helper watches after the screen closes.
        ScreenChecks.assertClosingRemovesListener(ShakibJoinffActivity.class, intent, activity -> activity.phoneValue);
    }
}
