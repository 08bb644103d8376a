package com.quavaza.powerbyzerocode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ShuvodrutopayActivityTest {

    @Before
    public void setUp() {
        FirebaseDatabase.reset();
    }

    @Test
    public void opensUpToItsBlankColourWithViewsAndListenersInPlace() {
        // Nothing in the app opens this screen; the test opens it with a plain intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShuvodrutopayActivity.class);
        ActivityController<ShuvodrutopayActivity> controller = Robolectric.buildActivity(ShuvodrutopayActivity.class, intent);
        ShuvodrutopayActivity activity = controller.get();
        try {
            controller.create();
            fail();
        } catch (StringIndexOutOfBoundsException expected) {
            // setupViews' applyRippleStyle(payButton, "", ...) stops the opening at Color.parseColor("").
        }
        WebView web = activity.paymentWebView;
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getWebViewClient() instanceof PayWebViewClient);
        assertTrue(activity.amountInput.getBackground() instanceof StrokedBackgroundBuilder);

        // Pay shows the web view with the payment address (never set: paymentUrl stays "").
        activity.findViewById(R.id.viewFiveFiveFiveFive).performClick();
        assertEquals(View.GONE, activity.cardLayout.getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals("", shadowOf(web).getLastLoadedUrl());

        // Back goes through the web view first, then closes the screen.
        Toolbar toolbar = activity.findViewById(R.id.viewIddd);
        ScreenChecks.clickToolbarBack(toolbar);
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.VISIBLE, activity.cardLayout.getVisibility());
        assertFalse(activity.isFinishing());
        ScreenChecks.clickToolbarBack(toolbar);
        assertTrue(activity.isFinishing());
    }
}
