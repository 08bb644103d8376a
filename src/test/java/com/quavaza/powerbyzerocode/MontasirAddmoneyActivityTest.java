package com.quavaza.powerbyzerocode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MontasirAddmoneyActivityTest {

    @Before
    public void setUp() {
        FirebaseDatabase.reset();
    }

    private MontasirAddmoneyActivity open() {
        // PaymentNavClickListener (Wallet) sends its plain navIntent for this class.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MontasirAddmoneyActivity.class);
        return Robolectric.buildActivity(MontasirAddmoneyActivity.class, intent).setup().get();
    }

    @Test
    public void choosingAMethodMarksItThenStopsAtItsBlankColours() {
        MontasirAddmoneyActivity activity = open();
        try {
            activity.findViewById(R.id.montasirSecondMethod).performClick();
            fail();
        } catch (StringIndexOutOfBoundsException expected) {
            // setRoundedStyle's Color.parseColor("") stops the tab after it has marked its method.
        }
        assertEquals(View.INVISIBLE, activity.firstMethodIndicator.getVisibility());
        assertEquals(View.VISIBLE, activity.secondMethodIndicator.getVisibility());
        assertEquals(View.INVISIBLE, activity.thirdMethodIndicator.getVisibility());
        assertEquals("", activity.paymentMethod);
    }

    @Test
    public void submitChecksStopAtTheMethodCheck() {
        MontasirAddmoneyActivity activity = open();
        activity.findViewById(R.id.montasirSubmit).performClick();
        assertEquals(1, ShadowToast.shownToastCount());

        activity.accountInput.setText("01700000000");
        activity.amountInput.setText("500");
        activity.findViewById(R.id.montasirSubmit).performClick();
        // The tabs set paymentMethod to decode(""), so the "choose a method" toast always shows: the amount and
        // account checks, the minimum and the confirm dialog (and the gated request behind it) are never reached.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(View.VISIBLE, activity.submitLayout.getVisibility());
        assertEquals(View.GONE, activity.progressLayout.getVisibility());
    }

    @Test
    public void anAmountBelowTheMinimumFromPrefsIsRefused() {
        RuntimeEnvironment.getApplication().getSharedPreferences("", Context.MODE_PRIVATE).edit().putString("", "100").commit();
        MontasirAddmoneyActivity activity = open();
        assertEquals("100", activity.minimumAmount);
        // The tabs set paymentMethod to decode(""), which the first check refuses; a chosen method is set here.
        activity.paymentMethod = "Nagad";
        activity.accountInput.setText("01700000000");
        activity.amountInput.setText("98");
        activity.findViewById(R.id.montasirSubmit).performClick();
        assertEquals("100", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void toolbarBackCloses() {
        MontasirAddmoneyActivity activity = open();
        ScreenChecks.clickToolbarBack((Toolbar) activity.findViewById(R.id.montasirToolbar));
        assertTrue(activity.isFinishing());
    }
}
