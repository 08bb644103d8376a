/*
 * Robolectric test for the payment activity. It builds the activity, expects create to throw at a
 * navigation-bar colour parse, and checks that the input field and card click listeners were
 * already set. With the activity half-opened, it drives the database listener, the copy action,
 * the pay action and the toolbar back button in turn. A second test checks that closing the screen
 * stops database updates, watching the name field. The database is reset before each test.
 */
package com.quavaza.powerbyzerocode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs on Robolectric's simulated framework.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

    @Before
    public void setUp() {
        // Each test starts from a reset database.
        FirebaseDatabase.reset();
    }

    @Test
    public void opensUpToItsBlankColourWithViewsAndListenersInPlace() throws Exception {
        // PaymentNavClickListener (Wallet) sends its plain navIntent for this class.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShakibPaymentActivity.class);
        ActivityController<ShakibPaymentActivity> controller = Robolectric.buildActivity(ShakibPaymentActivity.class, intent);
        // Taking the instance before create gives the test a reference it can still use after
        // create throws.
        ShakibPaymentActivity activity = controller.get();
        try {
            // Only create runs; its throw leaves start and resume undone.
            controller.create();
            fail();
        } catch (StringIndexOutOfBoundsException expected) {
            // initLogic's setNavigationBarColor(Color.parseColor("")) stops the opening.
        }
        assertNotNull(activity.amountInput);
        // All four card layouts must have click listeners, so their wiring ran before the stop.
        assertTrue(activity.cardLayoutThree.hasOnClickListeners() && activity.cardLayoutFour.hasOnClickListeners()
                && activity.cardLayoutFive.hasOnClickListeners() && activity.cardLayoutSix.hasOnClickListeners());

        // PaymentDataListener is on the root: a child with the blank key fills the account shown.
        ScreenChecks.writeBlankChild("01800000000");
        // The write reaches the listener registered during create and updates the text at once,
        // even though create failed.
        assertEquals("01800000000", activity.detailTextTwo.getText().toString());

        // Copy: getSystemService("") gives no clipboard, so it stops with a NullPointerException.
        try {
            // The copy action runs on the payButtonLayout view and fails with a
            // NullPointerException before copying anything.
            activity.payButtonLayout.performClick();
            fail();
        } catch (NullPointerException expected) {
        }

        // Pay: the device gate's first contains("") is always true, so its toast shows and no request starts.
        activity.payLayout.performClick();
        // The short sleep gives any background work time to post before the looper is idled, so a
        // late error toast would also be counted.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one toast shows that the gate stopped the pay action before any request could
        // fail and add another.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("", ShadowToast.getTextOfLatestToast());

        // Checked first, so the finishing below is known to come from back.
        assertFalse(activity.isFinishing());
        // The view with this resource id is cast to Toolbar before the shared back click.
        ScreenChecks.clickToolbarBack((Toolbar) activity.findViewById(2131231010));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closedScreenNoLongerTakesTheAccountFromTheDatabase() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShakibPaymentActivity.class).putExtra("", "");
        // nameValue is the field the database listener fills, so it shows whether updates still
        // arrive after closing.
        ScreenChecks.assertClosingRemovesListener(ShakibPaymentActivity.class, intent, activity -> activity.nameValue);
    }
}
