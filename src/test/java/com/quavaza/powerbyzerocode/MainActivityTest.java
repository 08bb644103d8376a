/*
 * Robolectric tests for app startup and crash handling. The first test confirms the launcher
 * intent points at MainActivity, then checks that neither startup path gets past its empty
 * address. The second calls the startup callback directly and expects login without a saved
 * session value and home with one. Further tests cover the debug screen's restart and exit
 * buttons, and check that the default uncaught-exception handler schedules the debug screen
 * through AlarmManager. The database is reset before each test.
 */
package com.quavaza.powerbyzerocode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/**
 * Robolectric reads the app manifest, so the package manager can resolve the real launcher
 * activity.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        // Each test starts from a reset database.
        FirebaseDatabase.reset();
    }

    @Test
    public void appStartsAtMainActivityAndBothStartupPathsStopAtTheirBlankAddresses() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the activity declared as the launcher entry in the
        // manifest.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // setup runs the full create, start and resume lifecycle, which starts both startup paths.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Startup B: UrlFetchTask's new URL("") throws, so GenericErrorToast shows the error instead of the answer.
        ScreenChecks.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("MalformedURLException"));
        // Startup A: the startup request has a blank method and address, so it fails and MainScheduleListener waits.
        ScreenChecks.settle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void startupAnswerOpensLoginWithoutASessionAndHomeWithOne() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Calling the callback directly skips the network request; empty arguments and an empty
        // map are enough to reach the navigation choice.
        activity.startupCallback.onSuccess("", "", new HashMap<>());
        // Finishing may be posted rather than done inline, so the test waits for it.
        ScreenChecks.waitFor(() -> activity.isFinishing());
        assertEquals(ShakibLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        // commit writes synchronously, so the session value exists before the callback reads it.
        second.sessionPrefs.edit().putString("", "").commit();
        second.startupCallback.onSuccess("", "", new HashMap<>());
        ScreenChecks.waitFor(() -> second.isFinishing());
        // The only difference from the first run is the stored session value, which changes the
        // target to home.
        assertEquals(ShakibHomeActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void debugRestartOpensMainOnTopAndFinishes() {
        // The extra carries the error text in the same form Throwable.toString gives for the
        // exception in the crash test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DebugActivity.class).putExtra("", "java.lang.IllegalStateException: boom");
        DebugActivity activity = Robolectric.buildActivity(DebugActivity.class, intent).setup().get();
        // The debug screen shows the passed text unchanged.
        assertEquals("java.lang.IllegalStateException: boom", ((android.widget.TextView) activity.findViewById(R.id.errorText)).getText().toString());

        activity.findViewById(R.id.restartButton).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // Masking the flags checks that CLEAR_TOP is set, whatever other flags are there.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void debugExitClosesTheApp() {
        // No extra is needed, because exit does not depend on the error text.
        DebugActivity activity = Robolectric.buildActivity(DebugActivity.class).setup().get();
        activity.findViewById(R.id.exitButton).performClick();
        assertTrue(activity.isFinishing());
        // Exit finishes without starting anything, unlike restart.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void crashSchedulesDebugActivityWithTheError() {
        Context context = RuntimeEnvironment.getApplication();
        // Calling the installed default handler directly, rather than really throwing, keeps the
        // test thread alive while the handler runs.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));

        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        // The shadow of the alarm's PendingIntent returns the Intent it was built from.
        Intent intent = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(DebugActivity.class.getName(), intent.getComponent().getClassName());
        // contains rather than equals lets the extra hold more text around the exception's string
        // form.
        assertTrue(intent.getStringExtra("").contains("java.lang.IllegalStateException: boom"));
    }
}
