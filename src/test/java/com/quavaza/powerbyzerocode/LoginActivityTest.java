/*
 * Robolectric tests for the login activity. The first test builds it from the same intent other
 * screens send and expects onCreate to throw from a colour parse inside button styling. It then
 * checks which views, listeners, callbacks, helpers and preference stores were already set up, and
 * that the steps after the throw never ran. The second test passes the activity to a shared check
 * that closing the screen removes its database listener, watching the link-URL field. The database
 * is reset before each test.
 */
package com.quavaza.powerbyzerocode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Robolectric runs the activity on a simulated Android framework inside the JVM, so the test can
 * drive its lifecycle and read its views through shadows.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        // Each test starts from a freshly reset database.
        FirebaseDatabase.reset();
    }

    @Test
    public void loginBuildsItsLayoutViewsAndListenersThenStopsAtStyleButtonsBlankColour() {
        // The intent LoginRedirectTask, NavigationTask and LogoutClickListener send.
        Intent intent = new Intent().setClass(RuntimeEnvironment.getApplication(), ShakibLoginActivity.class);
        // buildActivity only constructs the activity, so each lifecycle step runs only when the
        // controller is told to run it.
        ActivityController<ShakibLoginActivity> controller = Robolectric.buildActivity(ShakibLoginActivity.class, intent);
        // Stop: initScreen's styleButton(loginButton, "", ...) runs Color.parseColor(""), which throws out of onCreate.
        String stack = "";
        try {
            // Only create is driven: onCreate throws, so start and resume are never reached.
            controller.create();
            // If onCreate returned normally, the stop has moved and every later assertion would
            // describe some other state.
            fail("onCreate was expected to stop at Color.parseColor(\"\")");
        } catch (RuntimeException e) {
            // Arrays.toString joins every frame, so both method names can be searched in one
            // string.
            stack = java.util.Arrays.toString(e.getStackTrace());
        }
        // Requiring both names means only a parse failure inside styleButton passes, not one from
        // elsewhere.
        assertTrue(stack.contains("Color.parseColor") && stack.contains("ShakibLoginActivity.styleButton"));
        // Runs anything posted to the main looper before the throw, so the reads below see settled
        // state.
        shadowOf(Looper.getMainLooper()).idle();

        // The controller still holds the instance after the throw, with every field assigned
        // before the failing call.
        ShakibLoginActivity activity = controller.get();
        int[] ids = {R.id.rootLayout, R.id.logoImage, R.id.formLayout, R.id.titleText, R.id.emailInputLayout,
                R.id.passwordInputLayout, R.id.registerLink, R.id.firstLayout, R.id.socialLayout, R.id.loginLayout,
                R.id.emailInput, R.id.passwordInput, R.id.loadingBar, R.id.loginButton, R.id.avatarImage,
                R.id.welcomeText, R.id.forgotText, R.id.versionText, R.id.signupText};
        // Each id must resolve, which shows the layout was inflated and the lookups ran before the
        // stop.
        for (int id : ids) {
            assertNotNull(activity.findViewById(id));
        }
        // The shadow exposes the registered click listener, so its exact class can be checked.
        assertTrue(shadowOf(activity.loginButton).getOnClickListener() instanceof LoginButtonListener);
        assertTrue(shadowOf((View) activity.findViewById(R.id.forgotText)).getOnClickListener() instanceof SignupClickListener);
        assertTrue(shadowOf((View) activity.findViewById(R.id.signupText)).getOnClickListener() instanceof LinkClickListener);
        assertTrue(shadowOf((View) activity.findViewById(R.id.registerLink)).getOnClickListener() instanceof RegisterRequestListener);
        // The callbacks, helpers and both preference stores are all assigned before the styling
        // call that throws.
        assertTrue(activity.loginCallback instanceof LoginResponseCallback);
        assertTrue(activity.registerCallback instanceof SignupResponseCallback);
        assertNotNull(activity.loginHelper);
        assertNotNull(activity.registerHelper);
        assertNotNull(activity.loginPrefs);
        assertNotNull(activity.sessionPrefs);

        // initScreen ran up to the stop: form background set, loading bar hidden ...
        assertTrue(activity.findViewById(R.id.formLayout).getBackground() instanceof LoginRoundedDrawable);
        // GONE shows the hide step ran before the throw.
        assertEquals(View.GONE, activity.loadingBar.getVisibility());
        // ... and nothing after it: no permission request, no Android id read.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals("", activity.androidId);
    }

    @Test
    public void closedLoginNoLongerTakesTheTokenFromTheDatabase() {
        // This intent carries one extra, unlike the plain one in the first test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShakibLoginActivity.class).putExtra("", "");
        // The lambda returns the field that the database listener fills, so the shared check can
        // tell whether values still arrive after the screen closes.
        ScreenChecks.assertClosingRemovesListener(ShakibLoginActivity.class, intent, activity -> activity.linkUrl);
    }
}
