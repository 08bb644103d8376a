/*
 * Robolectric test for the single join screen. Its setup throws at a blank card colour, so the
 * test examines the half-created activity. It seeds the stored balance and the entry-fee extra,
 * then checks the total, the custom backgrounds, the callback types, how the two radio options
 * switch the fee row and the second-player inputs, the pay button stopping while it styles its
 * dialog, and the toolbar back arrow closing the screen.
 */
package com.quavaza.powerbyzerocode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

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
public class JoinActivityTest {

    @Before
    public void setUp() {
        // Resets the database before each test so values written earlier cannot reach this
        // screen's listeners.
        FirebaseDatabase.reset();
    }

    @Test
    public void opensUpToTheBlankColourWithViewsAndListenersInPlace() {
        Context context = RuntimeEnvironment.getApplication();
        // The two balance numbers that login keeps in the prefs.
        context.getSharedPreferences("", Context.MODE_PRIVATE).edit().putString("", "10").commit();
        // RuleJoinClickListener copies its extras; the last one (the entry fee) wins.
        Intent intent = new Intent(context, ShakibJoinActivity.class).putExtra("", "5");
        ActivityController<ShakibJoinActivity> controller = Robolectric.buildActivity(ShakibJoinActivity.class, intent);
        try {
            // If setup() completes, fail() throws an AssertionError. That error is not a
            // RuntimeException, so the catch does not hide it.
            controller.setup();
            fail();
        } catch (RuntimeException e) {
            // setupViews stops at applyCardStyle's Color.parseColor("").
            assertTrue(ScreenChecks.stoppedAt(e, "ShakibJoinActivity.applyCardStyle"));
        }
        // The controller still holds the activity built before the exception, so its fields can be
        // inspected.
        ShakibJoinActivity activity = controller.get();
        assertEquals("20", activity.totalText.getText().toString());
        assertTrue(activity.findViewById(R.id.cardview19).getBackground() instanceof ShakibJoinRoundedDrawableOne);
        assertTrue(activity.findViewById(R.id.linear17).getBackground() instanceof ShakibJoinRoundedDrawableTwo);
        assertTrue(activity.findViewById(R.id.textview56).getBackground() instanceof ShakibJoinRoundedDrawableThree);
        assertTrue(activity.sessionCallback instanceof JoinRequestCallbackImpl);
        assertTrue(activity.prefsCallback instanceof JoinResponseHandler);

        // Choosing the double option doubles the fee of 5 to 10, shows that fee row, and shows the
        // second player's inputs.
        activity.doubleOptionRadio.setChecked(true);
        assertEquals(View.VISIBLE, activity.doubleFeeRow.getVisibility());
        assertEquals("10", activity.doubleFeeText.getText().toString());
        assertEquals(View.VISIBLE, activity.secondPlayerLayout.getVisibility());
        // Checking single clears double, as in a radio group, and hides the fee row, the second
        // player's inputs and the banner.
        activity.singleOptionRadio.setChecked(true);
        assertFalse(activity.doubleOptionRadio.isChecked());
        assertEquals(View.GONE, activity.doubleFeeRow.getVisibility());
        assertEquals(View.GONE, activity.secondPlayerLayout.getVisibility());
        assertEquals(View.GONE, activity.bannerText.getVisibility());

        // pay styles its dialog buttons with the same blank colours first.
        try {
            // Clicking pay must throw inside the click listener, before any payment dialog is
            // shown.
            activity.submitButton.performClick();
            fail();
        } catch (RuntimeException e) {
            assertTrue(ScreenChecks.stoppedAt(e, "JoinButtonClickListener.onClick"));
        }

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Back still finishes the screen even though setup stopped partway through.
        ScreenChecks.clickToolbarBack(toolbar);
        assertTrue(activity.isFinishing());
    }

}
