/*
 * Robolectric tests for the Free Fire list screen. Each test opens ShakibFreefireActivity with its
 * launch intent, then checks toasts, view visibility, finish animations, values taken from the
 * Firebase database, and the list callback's handling of answers and failures. A database reset
 * before every test keeps data written by one test from reaching the next. Shared steps such as
 * waiting for background work, clicking the toolbar back arrow and checking listener removal come
 * from ScreenChecks.
 */
package com.quavaza.powerbyzerocode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class FreefireActivityTest {

    @Before
    public void setUp() {
        // Runs before each test, so each test starts from a reset database, including the tests
        // that write values before opening the screen.
        FirebaseDatabase.reset();
    }

    /** Opens the screen with the intent FreefireLaunchListener sends (extra "" -> ""). */
    static ShakibFreefireActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShakibFreefireActivity.class);
        intent.putExtra("", "");
        // setup() takes the activity through create, start and resume, so views, listeners and the
        // startup gate have all run before get() returns it.
        return Robolectric.buildActivity(ShakibFreefireActivity.class, intent).setup().get();
    }

    @Test
    public void opensWithTheGateToastAndFetchesNothing() throws Exception {
        ShakibFreefireActivity activity = open();
        // Background work is given time to finish first, so the toast count checked next is final
        // and not a snapshot taken mid-run.
        ScreenChecks.settle();
        // The device gate's contains("") is true: its first toast shows and UrlFetchRunnable never starts.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        assertFalse(activity.refreshLayout.isRefreshing());
        assertEquals(View.GONE, activity.expandableList.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        assertTrue(activity.itemsCallback instanceof ItemsRequestCallback);
    }

    @Test
    public void onStartClearsTheStartupKeyAndMeetsTheGate() throws Exception {
        // commit() writes synchronously, so the key is stored before the activity is created and
        // its onStart reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("", Context.MODE_PRIVATE).edit().putString("", "1").commit();
        open();
        ScreenChecks.settle();
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("", Context.MODE_PRIVATE).contains(""));
        // setupViews' gate and onStart's gate each show their first toast; SecondaryUrlFetchRunnable never starts.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void pullToRefreshMeetsTheGateAndStartsNoFetch() throws Exception {
        ShakibFreefireActivity activity = open();
        // SwipeRefreshLayout offers no getter for its refresh listener, so the private mListener
        // field is read by reflection. Calling onRefresh directly acts like a pull without a touch
        // gesture.
        Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
        field.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) field.get(activity.refreshLayout)).onRefresh();
        ScreenChecks.settle();
        // RefreshListener's gate shows its toast; FreefireRefreshFetchRunnable (and its error toast) never runs.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void toolbarBackAndBackCloseWithTheFinishAnimation() {
        ShakibFreefireActivity activity = open();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        ScreenChecks.clickToolbarBack(toolbar);
        assertTrue(activity.isFinishing());
        // Finishing from the toolbar sets this raw resource id as the pending enter animation.
        assertEquals(2130772001, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());

        // A second screen is opened because the first is already finishing. Back is then checked
        // against the exit animation id instead.
        ShakibFreefireActivity second = open();
        second.onBackPressed();
        assertTrue(second.isFinishing());
        assertEquals(2130772003, shadowOf(second).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void firebaseChildWithTheBlankKeySetsTheIntentValue() {
        HashMap<String, Object> value = new HashMap<>();
        value.put("", "room");
        // The value is written before the screen opens, so the listener attached during creation
        // finds it. idle() then runs the posted delivery on the main looper.
        FirebaseDatabase.getInstance().getReference("").child("").setValue(value);
        ShakibFreefireActivity activity = open();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("room", activity.intentValue);
        // Writing again under the same path checks that the listener keeps following changes and
        // does not stop after the first value.
        value.put("", "changed");
        FirebaseDatabase.getInstance().getReference("").child("").setValue(value);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("changed", activity.intentValue);
    }

    @Test
    public void answerShowsTheListButMakesNoRowsBecauseTheBlankDatePatternFails() {
        ShakibFreefireActivity activity = open();
        // Refreshing is switched on first so the test can see the answer switch it off again.
        activity.refreshLayout.setRefreshing(true);
        // The answer holds an array with one object, which gives one item in the list even though
        // no adapter row is built from it.
        activity.itemsCallback.onSuccess("", "{\"\":[{\"\":\"\"}]}", new HashMap<>());
        assertEquals(1, activity.items.size());
        assertEquals(View.VISIBLE, activity.expandableList.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.title).getVisibility());
        assertFalse(activity.refreshLayout.isRefreshing());
        // new SimpleDateFormat("").parse(..) throws, so no entry and no FreefireMatchAdapter row is made.
        assertNull(activity.expandableList.getAdapter());

        // An empty array clears the items and switches the screen to its loading and subtitle
        // views.
        activity.itemsCallback.onSuccess("", "{\"\":[]}", new HashMap<>());
        assertEquals(0, activity.items.size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loading).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.subtitle).getVisibility());
    }

    @Test
    public void failedAnswerToastsAndCloses() {
        ShakibFreefireActivity activity = open();
        // A failed answer shows a short toast and closes the screen with the same enter animation
        // as the toolbar back arrow.
        activity.itemsCallback.onFailure("", "timeout");
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        assertTrue(activity.isFinishing());
        assertEquals(2130772001, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void closedScreenNoLongerTakesValuesFromTheDatabase() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShakibFreefireActivity.class).putExtra("", "");
        // The lambda tells the helper which field to watch, so it can check that intentValue stops
        // changing once the screen is closed.
        ScreenChecks.assertClosingRemovesListener(ShakibFreefireActivity.class, intent, activity -> activity.intentValue);
    }
}
