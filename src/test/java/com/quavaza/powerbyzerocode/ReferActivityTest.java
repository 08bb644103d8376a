/*
 * Drives the refer screen under Robolectric. Each test opens ShakibReferActivity through open(),
 * then checks the gate on opening, hands referCallback a reply directly, or clicks the copy, share
 * and toolbar-back views. setUp resets FirebaseDatabase before every test, so no listener or value
 * from an earlier test reaches the new screen. Replies go straight to the callback because the
 * gate keeps the code-load thread from starting.
 */
package com.quavaza.powerbyzerocode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class ReferActivityTest {

    @Before
    public void setUp() {
        FirebaseDatabase.reset();
    }

    /** Opened as ReferClickListener (Home) and ReferNavClickListener (Wallet) do. */
    static ShakibReferActivity open() {
        Intent intent = new Intent().setClass(RuntimeEnvironment.getApplication(), ShakibReferActivity.class);
        // setup() runs create, start and resume, so the returned activity already has its views
        // and click listeners bound.
        return Robolectric.buildActivity(ShakibReferActivity.class, intent).setup().get();
    }

    @Test
    public void opensAndTheGateStopsTheCodeLoad() throws Exception {
        ShakibReferActivity activity = open();
        assertTrue(activity.referCodeField.isShown());
        // Blank stop: the gate's toast shows and ReferNetworkRunnable never starts.
        ProfileActivityTest.assertGateStoppedIt(0);
    }

    @Test
    public void codeAnswerShowsTheCodeAndItsFailureClosesTheScreen() {
        ShakibReferActivity activity = open();
        // The reply object's only key is blank, and the assertion shows the screen takes the code
        // from that key.
        activity.referCallback.onSuccess("", "{\"\":\"RAHIM42\"}", new HashMap<String, Object>());
        assertEquals("RAHIM42", activity.referCodeField.getText().toString());
        // A failure arriving after a successful reply still finishes the screen; the text already
        // shown does not keep it open.
        activity.referCallback.onFailure("", "timeout");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void copyStopsAtTheBlankServiceName() {
        ShakibReferActivity activity = open();
        activity.referCodeField.setText("RAHIM42");
        // Counting toasts before the click lets the last assertion prove the click added none.
        int toasts = ShadowToast.shownToastCount();
        // Blank stop: getSystemService("") gives no clipboard, so setPrimaryClip throws and nothing is copied or toasted.
        try {
            activity.findViewById(R.id.referCopy).performClick();
            fail();
        } catch (NullPointerException expected) {
        }
        // The real clipboard is fetched by its constant name to show that no primary clip was set.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertFalse(clipboard.hasPrimaryClip());
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void shareOpensAChooser() {
        ShakibReferActivity activity = open();
        activity.findViewById(R.id.referShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent in EXTRA_INTENT, so it is read back from there.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share intent's action, type and text are hidden (blank).
        assertEquals("", share.getAction());
        assertEquals("", share.getStringExtra(""));
    }

    @Test
    public void backClosesTheScreen() {
        ShakibReferActivity activity = open();
        // clickToolbarBack clicks the toolbar's first ImageButton child, its navigation button.
        ScreenChecks.clickToolbarBack(activity.findViewById(R.id.referToolbar));
        assertTrue(activity.isFinishing());
    }
}
