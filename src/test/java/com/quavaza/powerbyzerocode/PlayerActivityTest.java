/*
 * Robolectric test for the player activity. It opens the activity with a match label as its extra
 * and expects setup to throw while a progress bar is tinted. It then checks the labels, the hidden
 * view and the rounded backgrounds set before that point. Next it feeds a two-player answer
 * straight to the starter callback and checks the sorted lists, then closes the screen with the
 * toolbar back button.
 */
package com.quavaza.powerbyzerocode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;

/**
 * Runs on Robolectric's simulated framework.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    @Before
    public void setUp() {
        // Each test starts from a reset database.
        FirebaseDatabase.reset();
    }

    @Test
    public void opensUpToTheBlankColourWithViewsAndListenersInPlace() {
        // PlayerLaunchClickListener's last extra is a field of the chosen match.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShakibPlayerActivity.class).putExtra("", "Match 9");
        ActivityController<ShakibPlayerActivity> controller = Robolectric.buildActivity(ShakibPlayerActivity.class, intent);
        try {
            // setup drives create, start and resume, and the throw in create ends it.
            controller.setup();
            fail();
        } catch (RuntimeException e) {
            // initLogic stops at tintProgress's Color.parseColor(""), before the gate and PlayerFetchRunnable.
            assertTrue(ScreenChecks.stoppedAt(e, "ShakibPlayerActivity.tintProgress"));
        }
        // The instance is still usable, with everything set before tintProgress.
        ShakibPlayerActivity activity = controller.get();
        // The extra's text is shown in two places, both checked by resource id.
        assertEquals("Match 9", ((TextView) activity.findViewById(2131230958)).getText().toString());
        assertEquals("Match 9", ((TextView) activity.findViewById(2131230809)).getText().toString());
        // This view is hidden before the stop.
        assertEquals(View.GONE, activity.findViewById(2131230763).getVisibility());
        assertTrue(activity.findViewById(2131230752).getBackground() instanceof RoundedColorDrawable);
        // Two of the views get different rounded drawable classes as backgrounds.
        assertTrue(activity.findViewById(2131230761).getBackground() instanceof RoundedColorDrawableTwo);

        // The players answer, sorted by the blank key from high to low, fills both lists.
        activity.starter.onSuccess("", "[{\"\":\"3\"},{\"\":\"8\"}]", new HashMap<>());
        // The answer hides the progress view.
        assertEquals(View.GONE, activity.progressOne.getVisibility());
        // Both entries reach the second list as well.
        assertEquals(2, activity.listTwo.getAdapter().getCount());
        View first = activity.listOne.getAdapter().getView(0, null, activity.listOne);
        assertEquals("1", ((TextView) first.findViewById(R.id.rand_bone)).getText().toString());
        // The first row holds the higher value, so the sort runs from high to low; its other text
        // shows "1".
        assertEquals("8", ((TextView) first.findViewById(R.id.rand_btwo)).getText().toString());

        Toolbar toolbar = activity.findViewById(2131231010);
        // The same shared back-click helper the other screen tests use.
        ScreenChecks.clickToolbarBack(toolbar);
        assertTrue(activity.isFinishing());
    }

}
