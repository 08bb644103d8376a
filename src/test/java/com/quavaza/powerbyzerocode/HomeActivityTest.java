/*
 * Robolectric tests for the home screen, which is created fresh before every test after a database
 * reset. The tests cover the startup fetch failing at a blank URL, the Firebase update check,
 * bottom-navigation section switching, refresh gating, buttons that open other screens, share and
 * link intents, list filling from an answer, logout, double-back-to-exit timing, and the
 * push-message path in FCMService. Helpers wait for the startup error toast and unwrap exception
 * causes. Most waiting is done by idling the main looper or polling through ScreenChecks.waitFor.
 */
package com.quavaza.powerbyzerocode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.RemoteMessage;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Recreated in setUp, so each test gets a screen that has just been set up and has not been
     * touched by another test.
     */
    private ShakibHomeActivity activity;

    @Before
    public void setUp() {
        FirebaseDatabase.reset();
        // The intent LoginResponseCallback, SignupResponseHandler, LoginRedirectTask and NavigationTask send.
        Intent intent = new Intent().setClass(RuntimeEnvironment.getApplication(), ShakibHomeActivity.class);
        // The database is reset before the screen is built, so listeners the screen attaches
        // during creation start against empty data.
        activity = Robolectric.buildActivity(ShakibHomeActivity.class, intent).setup().get();
    }

    private static boolean startupFetchFailed() throws Exception {
        // String.valueOf turns a missing toast into "null" instead of throwing, so polling can
        // begin before any toast exists.
        return ScreenChecks.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("MalformedURLException"));
    }

    /**
     * Follows getCause() until it is null and returns the innermost throwable. For an exception
     * wrapped twice around a NullPointerException, it returns the NullPointerException.
     */
    private static Throwable rootOf(Throwable e) {
        while (e.getCause() != null) {
            e = e.getCause();
        }
        return e;
    }

    @Test
    public void homeOpensAndStartupFetchStopsAtBlankUrl() throws Exception {
        assertEquals(View.VISIBLE, activity.contentHeader.getVisibility());
        assertEquals(View.VISIBLE, activity.firstTabLayout.getVisibility());
        assertEquals(View.GONE, activity.fifthTabLayout.getVisibility());
        assertEquals(5, activity.bottomNavigation.getMenu().size());
        assertTrue(activity.contentHeader.getBackground() instanceof RoundedHeaderDrawable);
        assertTrue(activity.callbackTwo instanceof HomeResponseHandler);
        // This version string is what the update check compares remote versions against.
        assertEquals("1.0", activity.appVersion);
        // Stop: HomeStartFetchTask opens new URL(""), so HomeStartErrorToast shows and HomeStartResponseHandler sends nothing.
        assertTrue(startupFetchFailed());
    }

    @Test
    public void firebaseConfigUpdateDialogStopsAtStyleViewBlankColourWithoutCrashing() {
        // The version "2" is above the app's "1.0", so the update dialog is built, but styleView runs
        // Color.parseColor("") before it shows; the catch branch's second try stops there too and is dropped.
        ScreenChecks.writeBlankChild("2");
        // No dialog was shown, and the screen stays open, because the exception thrown while
        // styling the dialog did not reach the test.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void bottomNavigationShowsEachSectionAndThirdStopsAtGate() throws Exception {
        // The test waits for the startup error toast first so it is not counted among the toasts
        // checked below.
        assertTrue(startupFetchFailed());
        View[] sections = {activity.firstTabLayout, activity.secondTabRefresh, activity.thirdTabRefresh,
                activity.fourthTabRefresh, activity.fifthTabLayout};
        // Each menu id doubles as an index into sections. The order ends on 0, so the screen is
        // left on its first section.
        for (int id : new int[]{1, 2, 3, 4, 0}) {
            // The toast count is taken before each selection, so only the toasts caused by that
            // selection are counted.
            int shown = ShadowToast.shownToastCount();
            activity.bottomNavigation.setSelectedItemId(id);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < sections.length; i++) {
                assertEquals("section " + i + " after item " + id, i == id ? View.VISIBLE : View.GONE, sections[i].getVisibility());
            }
            // Only the fourth section (id 4) hides the shared header.
            assertEquals(id == 4 ? View.GONE : View.VISIBLE, activity.contentHeader.getVisibility());
            // Sections 1 to 3 are SwipeRefreshLayouts, so the cast is valid only for these ids,
            // and each starts refreshing on selection.
            if (id >= 1 && id <= 3) {
                assertTrue(((SwipeRefreshLayout) sections[id]).isRefreshing());
            }
            if (id == 2) {
                // Stop: CarrierInfo's report contains(""), so the gate's first toast shows and RemoteFetchTask never starts.
                assertEquals(shown + 1, ShadowToast.shownToastCount());
                assertEquals("", ShadowToast.getTextOfLatestToast());
            }
        }
        // An unchanged count after settling shows that no delayed fetch toast follows the gate's
        // toast.
        int toasts = ShadowToast.shownToastCount();
        ScreenChecks.settle();
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void refreshStopsAtGate() throws Exception {
        assertTrue(startupFetchFailed());
        Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
        field.setAccessible(true);
        SwipeRefreshLayout.OnRefreshListener listener = (SwipeRefreshLayout.OnRefreshListener) field.get(activity.refreshLayout);
        assertTrue(listener instanceof HomeRefreshListener);
        // Counted after the startup toast, so the refresh adds exactly one toast.
        int toasts = ShadowToast.shownToastCount();
        listener.onRefresh();
        // Stop: DeviceSecurityChecker's report contains(""), so the first toast shows and RefreshFetchTask never starts.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("", ShadowToast.getTextOfLatestToast());
        ScreenChecks.settle();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void clicksOpenTheirScreens() {
        // Each row holds a clicked view id, the expected target screen, and whether the enter
        // animation should be the raw id 2130772000.
        Object[][] targets = {
                {R.id.freefireButton, ShakibFreefireActivity.class, true},
                {R.id.freefireNavButton, ShakibFreefireActivity.class, true},
                {R.id.ludoButton, ShakibLudoActivity.class, true},
                {R.id.walletButton, ShakibWalletActivity.class, false},
                {R.id.walletNavButton, ShakibWalletActivity.class, true},
                {R.id.profileButton, ShakibProfileActivity.class, false},
                {R.id.referButton, ShakibReferActivity.class, true},
                {R.id.statisticsButton, ShakibStatisticsActivity.class, false},
                {R.id.developerButton, ShakibDeveloperActivity.class, true},
        };
        for (Object[] target : targets) {
            // The started-activity queue and the pending transition are cleared before each click,
            // so a row sees only its own start and animation.
            shadowOf(activity).clearNextStartedActivities();
            activity.overridePendingTransition(0, 0);
            activity.findViewById((Integer) target[0]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) target[1]).getName(), started.getComponent().getClassName());
            // target[2] is a boxed Boolean, and it is compared with the boxed result of the
            // animation-id check.
            assertEquals(target[2], shadowOf(activity).getPendingTransitionEnterAnimationResourceId() == 2130772000);
            if (target[1] == ShakibFreefireActivity.class || target[1] == ShakibLudoActivity.class) {
                assertEquals("", started.getStringExtra(""));
            }
            if (target[1] == ShakibDeveloperActivity.class) {
                // The intent the home screen sent is reused to open the developer screen, which
                // must not finish itself during setup.
                assertFalse(Robolectric.buildActivity(ShakibDeveloperActivity.class, started).setup().get().isFinishing());
            }
        }
        assertFalse(activity.isFinishing());
    }

    @Test
    public void shareOpensChooserAndLinkOpensTheUsersLink() {
        activity.findViewById(R.id.shareButton).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent in EXTRA_INTENT, so its action and type are
        // read from there.
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("", shared.getAction());
        assertEquals("", shared.getType());

        HashMap<String, Object> user = new HashMap<>();
        user.put("", "https://example.com/page");
        FirebaseDatabase.getInstance().getReference("").child("").setValue(user);
        try {
            // The first idle may throw from the other listener on the same path. The second idle
            // runs the tasks still queued after that exception.
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException expected) {
            // HomeChildListener listens on the same (blank) path and stops at styleView's Color.parseColor("").
        }
        shadowOf(Looper.getMainLooper()).idle();
        // By this point the user map has been delivered, so the link button uses the stored URL.
        activity.findViewById(R.id.linkButton).performClick();
        // Stop: startsWith("") passes and the intent gets action "", which no app answers on a device.
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals("", link.getAction());
        assertEquals("https://example.com/page", link.getDataString());
    }

    @Test
    public void secondAndThirdSectionsListTheItemsOfAnAnswer() {
        activity.secondTabRefresh.setRefreshing(true);
        // The section fetch stops at its gate; the answer goes to the callback the screen hands to clientOne.
        activity.callbackOne.onSuccess("", "{\"\":[{\"\":\"Match A\"},{\"\":\"Match B\"}]}", new HashMap<>());
        for (ListView list : new ListView[]{activity.secondTabList, activity.thirdTabList}) {
            assertEquals(2, list.getAdapter().getCount());
            assertEquals("Match A", list.getAdapter().getItem(0));
            assertEquals("Match B", list.getAdapter().getItem(1));
        }
        assertFalse(activity.secondTabRefresh.isRefreshing());
    }

    @Test
    public void logoutClearsPrefsAndGoesBackToLogin() {
        SharedPreferences prefs = activity.getSharedPreferences("", Context.MODE_PRIVATE);
        // commit() writes synchronously, so the key exists before logout runs.
        prefs.edit().putString("", "user").commit();
        activity.findViewById(R.id.logoutButton).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShakibLoginActivity.class.getName(), started.getComponent().getClassName());
        // Logout removed every key, not only the one written here.
        assertTrue(prefs.getAll().isEmpty());
        assertEquals(2130772000, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backTwiceExitsAndTheFirstPressExpiresAfterASecond() throws Exception {
        int toasts = ShadowToast.shownToastCount();
        // The first press only shows a toast and arms the exit, so the screen stays open.
        activity.onBackPressed();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        // ResetTimerTask -> ResetRunnable resets exitArmed on the UI thread after 1000 ms.
        Thread.sleep(1100);
        assertTrue(ScreenChecks.waitFor(() -> activity.exitArmed == 0));
        // After the reset, one press arms the exit again and only the second press finishes the
        // screen.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pushMessageStopsAtBlankNotificationService() throws Exception {
        // create() runs the service's onCreate, so onMessageReceived is called on a started
        // service.
        FCMService service = Robolectric.buildService(FCMService.class).create().get();
        Bundle data = new Bundle();
        data.putString("", "text");
        service.onMessageReceived(new RemoteMessage(data));
        // Stop: NotificationImageTask loads no image (new URL("")), then getSystemService("") is null, so notify throws.
        Throwable thrown = null;
        // Polls up to 100 times, about 5 seconds, idling the main looper so the posted
        // notification step runs and rethrows its exception here.
        for (int i = 0; i < 100 && thrown == null; i++) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            } catch (RuntimeException e) {
                thrown = rootOf(e);
            }
        }
        assertNotNull(thrown);
        assertTrue(thrown instanceof NullPointerException);
        // The stack trace pins the exception to showNotification, not to some other posted task.
        assertTrue(Arrays.toString(thrown.getStackTrace()).contains("NotificationImageTask.showNotification"));
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // No notification reached the real notification manager.
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }
}
