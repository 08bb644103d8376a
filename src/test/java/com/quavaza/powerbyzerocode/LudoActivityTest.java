/*
 * Robolectric tests for the Ludo activity. The first test seeds the database with one child, opens
 * the activity as a list click would, and expects setup to throw from a colour parse while icons
 * are tinted. It then checks that the pager, tab buttons, refresh listeners and game callback were
 * in place and that the child listener already delivered the seeded value. Finally, back on the
 * toolbar must close the screen with the slide-in animation. The second test checks that closing
 * the screen stops database updates, watching the selected-id field.
 */
package com.quavaza.powerbyzerocode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * Runs on Robolectric's simulated framework, so views and the main looper are driven in-process.
 */
@RunWith(RobolectricTestRunner.class)
public class LudoActivityTest {

    @Before
    public void setUp() {
        // Resetting before each test keeps the value seeded below from reaching any other test.
        FirebaseDatabase.reset();
    }

    @Test
    public void opensUpToTheBlankTintWithPagerViewsAndListenersInPlace() throws Exception {
        HashMap<String, Object> value = new HashMap<>();
        value.put("", "42");
        // The value is written before the activity opens, so the listener registered during create
        // finds a child whose value is "42".
        FirebaseDatabase.getInstance().getReference("").child("").setValue(value);
        // Opened as LudoClickListener does (extra "" -> "").
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShakibLudoActivity.class);
        intent.putExtra("", "");
        ActivityController<ShakibLudoActivity> controller = Robolectric.buildActivity(ShakibLudoActivity.class, intent);
        try {
            // setup runs create, start and resume in order; the throw inside create ends it.
            controller.setup();
            fail();
        } catch (RuntimeException e) {
            // initLogic's tintImage(iconOne, "") -> Color.parseColor(""): no tabs, no gate, no GameFetchTask.
            assertTrue(String.valueOf(e), e instanceof StringIndexOutOfBoundsException);
        }
        ShakibLudoActivity activity = controller.get();
        // Idling lets database deliveries posted to the main looper run before selectedId is read.
        shadowOf(Looper.getMainLooper()).idle();

        // setupViewPager ran first: the pager sits in pager_container with the three panels as pages.
        assertTrue(activity.pager.getAdapter() instanceof SectionPagerAdapter);
        assertEquals(3, activity.pager.getAdapter().getCount());
        // Index 1 of three pages is the middle panel, so the screen opens on the centre page.
        assertEquals(1, activity.pager.getCurrentItem());
        // The pager must be inside pager_container itself, not just somewhere in the layout.
        assertSame(activity.pager.getParent(), activity.findViewById(R.id.pager_container));
        for (int id : new int[] {R.id.tab_button_one, R.id.tab_button_two, R.id.tab_button_three, R.id.retry_layout_one}) {
            assertTrue(activity.findViewById(id).hasOnClickListeners());
        }
        // SwipeRefreshLayout exposes no getter for its refresh listener, so the private field
        // mListener is read by reflection; renaming that field in the library would break this
        // test.
        Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
        field.setAccessible(true);
        assertTrue(field.get(activity.refreshOne) instanceof LudoListOneRefreshListener);
        assertTrue(field.get(activity.refreshTwo) instanceof LudoListTwoRefreshListener);
        assertTrue(field.get(activity.refreshThree) instanceof LudoListThreeRefreshListener);
        assertTrue(activity.gameCallback instanceof GameResponseCallback);
        // GameChildListener is registered and takes the blank-keyed child.
        assertEquals("42", activity.selectedId);
        // No toast means the partial opening did not reach an error path.
        assertEquals(0, ShadowToast.shownToastCount());

        Toolbar toolbar = activity.findViewById(R.id.toolbar_view);
        ScreenChecks.clickToolbarBack(toolbar);
        assertTrue(activity.isFinishing());
        // The enter animation recorded by the shadow shows that back also sets the slide
        // transition.
        assertEquals(R.anim.anim_slide_in_right, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void closedScreenNoLongerTakesValuesFromTheDatabase() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShakibLudoActivity.class).putExtra("", "");
        // The lambda reads selectedId, the field the child listener fills.
        ScreenChecks.assertClosingRemovesListener(ShakibLudoActivity.class, intent, activity -> activity.selectedId);
    }
}
