/*
 * Robolectric tests for the profile activity. The helpers open the activity from a plain intent
 * and assert that exactly one more long toast appeared after background work settled. The tests
 * step the save and change-password buttons through refused inputs and then one accepted input,
 * each ending at the gate's toast. They also feed answers and failures straight to the three
 * callbacks, and check that back closes the screen.
 */
package com.quavaza.powerbyzerocode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Toast;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/**
 * Runs on Robolectric's simulated framework.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Before
    public void setUp() {
        // Each test starts from a reset database.
        FirebaseDatabase.reset();
    }

    /** Opened as ProfileClickListener does from Home. */
    static ShakibProfileActivity open() {
        Intent intent = new Intent().setClass(RuntimeEnvironment.getApplication(), ShakibProfileActivity.class);
        // setup runs the full lifecycle, so the load attempt in the opening has already happened
        // when this returns.
        return Robolectric.buildActivity(ShakibProfileActivity.class, intent).setup().get();
    }

    /** The last toast is the device-report gate's (long), and no fetch thread posted an error toast after it. */
    static void assertGateStoppedIt(int toastsBefore) throws InterruptedException {
        // Settling first lets any fetch thread post its toast, so a late error toast would break
        // the count below.
        ScreenChecks.settle();
        assertEquals(toastsBefore + 1, ShadowToast.shownToastCount());
        // The gate's toast is long while the field checks use short toasts, so the duration tells
        // which one came last.
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void opensWithItsFormAndTheGateStopsTheLoad() throws Exception {
        // The opening itself already hits the gate, so no toasts come before it.
        ShakibProfileActivity activity = open();
        // isShown is true only if each field and all its ancestors are visible.
        assertTrue(activity.nameField.isShown() && activity.countryField.isShown() && activity.confirmPassword.isShown());
        // Blank stop: the gate's report.contains("") is always true, so its toast shows and ProfileLoadNetworkRunnable never starts.
        assertGateStoppedIt(0);
    }

    @Test
    public void saveProfileChecksItsFieldsThenStopsAtTheGate() throws Exception {
        ShakibProfileActivity activity = open();
        int toasts = ShadowToast.shownToastCount();
        // With every field empty, save shows no toast at all.
        activity.findViewById(R.id.profileSave).performClick();
        assertEquals(toasts, ShadowToast.shownToastCount());

        activity.nameField.setText("Rahim");
        activity.emailField.setText("rahim@example.com");
        activity.phoneField.setText("0171234567");
        // A ten-digit phone number is refused with one short toast.
        activity.findViewById(R.id.profileSave).performClick();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());

        // The eleven-digit number passes the field checks and reaches the gate.
        activity.phoneField.setText("01712345678");
        activity.findViewById(R.id.profileSave).performClick();
        // Blank stop: the gate's toast shows and ProfileFetchRunnable never starts.
        assertGateStoppedIt(toasts + 1);
    }

    @Test
    public void changePasswordChecksItsFieldsThenStopsAtTheGate() throws Exception {
        ShakibProfileActivity activity = open();
        int toasts = ShadowToast.shownToastCount();
        // The three refused cases are all fields empty, new and confirm different, and a short
        // matching pair; each must add one short toast.
        String[][] refused = {{"", "", ""}, {"old", "secret1", "secret2"}, {"old", "abc", "abc"}};
        for (String[] entry : refused) {
            activity.currentPassword.setText(entry[0]);
            activity.newPassword.setText(entry[1]);
            activity.confirmPassword.setText(entry[2]);
            activity.findViewById(R.id.profileChangePassword).performClick();
            // Pre-incrementing makes each refusal add exactly one toast to the running count.
            assertEquals(++toasts, ShadowToast.shownToastCount());
            assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        }
        // The current password keeps "old" from the last loop entry, so only the new pair changes
        // here.
        activity.newPassword.setText("secret1");
        activity.confirmPassword.setText("secret1");
        activity.findViewById(R.id.profileChangePassword).performClick();
        // Blank stop: the gate's toast shows and ProfilePasswordNetworkRunnable never starts.
        assertGateStoppedIt(toasts);
    }

    @Test
    public void loadAnswerFillsTheFormAndItsFailureClosesTheScreen() {
        ShakibProfileActivity activity = open();
        // The answer's keys are hidden (blank), so the answer carries the blank key.
        activity.loadCallback.onSuccess("", "{\"\":\"Dhaka\"}", new HashMap<String, Object>());
        assertEquals("Dhaka", activity.nameField.getText().toString());
        assertEquals("Dhaka", activity.countryField.getText().toString());
        // The same value also becomes the stored profile id.
        assertEquals("Dhaka", activity.profileId);

        activity.updateCallback.onFailure("", "timeout");
        // Failures of update and password requests leave the screen open.
        activity.passwordCallback.onFailure("", "timeout");
        assertFalse(activity.isFinishing());
        // Only a failed load closes the screen.
        activity.loadCallback.onFailure("", "timeout");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesTheScreen() {
        ShakibProfileActivity activity = open();
        // The profile toolbar goes through the same shared back-click helper.
        ScreenChecks.clickToolbarBack(activity.findViewById(R.id.profileToolbar));
        assertTrue(activity.isFinishing());
    }
}
