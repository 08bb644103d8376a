/*
 * Tests the payment screen ShuvodrutopayActivity, whose creation throws
 * StringIndexOutOfBoundsException partway through setupViews. open() catches that throw and
 * returns the partly created activity, whose fields set before the throw remain usable. Tests swap
 * payApi or paymentApi for a RecordingHelper to capture requests, drive payCallback and
 * paymentReturnCallback directly, and step between web view and card with the toolbar's back
 * button. The last test checks that destroying the screen detaches its database listener.
 */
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
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class ShuvodrutopayActivityTest {

    @Before
    public void setUp() {
        FirebaseDatabase.reset();
    }

    /** Nothing in the app opens this screen; it is opened with a plain intent and stops at setupViews' blank colour. */
    private static ShuvodrutopayActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShuvodrutopayActivity.class);
        ActivityController<ShuvodrutopayActivity> controller = Robolectric.buildActivity(ShuvodrutopayActivity.class, intent);
        try {
            // Only create() runs, not setup(), because the throw ends the lifecycle before start
            // and resume.
            controller.create();
            fail();
        } catch (StringIndexOutOfBoundsException expected) {
            // setupViews' applyRippleStyle(payButton, "", ...) stops the opening at Color.parseColor("").
        }
        // controller.get() still returns the instance even though create() threw.
        return controller.get();
    }

    @Test
    public void opensUpToItsBlankColourWithViewsAndListenersInPlace() {
        ShuvodrutopayActivity activity = open();
        WebView web = activity.paymentWebView;
        // JavaScript being enabled and PayWebViewClient being installed show the web view was
        // configured before the colour step threw.
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getWebViewClient() instanceof PayWebViewClient);
        // The StrokedBackgroundBuilder background shows the amount input was styled before the
        // throw as well.
        assertTrue(activity.amountInput.getBackground() instanceof StrokedBackgroundBuilder);
    }

    @Test
    public void payingSendsTheAmountAndLoadsTheAnswersAddressThenBackReturnsToTheCard() {
        ShuvodrutopayActivity activity = open();
        // The value written under the blank key reaches merchantId, so the child listener was
        // attached before creation threw.
        ScreenChecks.writeBlankChild("merchant-7");
        assertEquals("merchant-7", activity.merchantId);

        // RecordingHelper counts requests and keeps the last params map and callback, so the
        // request is checked without any network.
        RecordingHelper payApi = new RecordingHelper(activity);
        activity.payApi = payApi;
        activity.amountInput.setText("500");
        try {
            activity.findViewById(R.id.viewFiveFiveFiveFive).performClick();
            fail();
        } catch (StringIndexOutOfBoundsException expected) {
            // Stop: after the request, showLoading(true) runs Color.parseColor("").
        }
        // Exactly one request was recorded, so the throw comes after the request is sent.
        assertEquals(1, payApi.requests);
        // The keys are hidden (blank), so the amount, put last, is what the sent map keeps.
        assertEquals("500", payApi.sentParams.get(""));
        assertEquals(activity.payCallback, payApi.callback);

        // The reply's blank-key value is taken as the address to open: the card hides, the web
        // view shows, and the address is loaded.
        activity.payCallback.onSuccess("", "{\"\":\"https://pay.example.com/checkout/42\"}", new HashMap<>());
        WebView web = activity.paymentWebView;
        assertEquals(View.GONE, activity.cardLayout.getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals("https://pay.example.com/checkout/42", shadowOf(web).getLastLoadedUrl());

        // Back goes through the web view first, then closes the screen.
        Toolbar toolbar = activity.findViewById(R.id.viewIddd);
        ScreenChecks.clickToolbarBack(toolbar);
        // The first back press hides the web view and shows the card again without finishing.
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.VISIBLE, activity.cardLayout.getVisibility());
        assertFalse(activity.isFinishing());
        // With the web view hidden, the second back press finishes the screen.
        ScreenChecks.clickToolbarBack(toolbar);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theReturnAddressSendsTheOrderAndTheResultBringsTheCardBack() {
        ShuvodrutopayActivity activity = open();
        // The same kind of reply also stores "order-42", which is later sent to paymentApi.
        activity.payCallback.onSuccess("", "{\"\":\"order-42\"}", new HashMap<>());
        RecordingHelper paymentApi = new RecordingHelper(activity);
        activity.paymentApi = paymentApi;
        WebView web = activity.paymentWebView;
        // The web view tells its client as the gateway's return page starts loading.
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://shop.example.com/return", null);
        // A page start at the return address sends one request carrying the stored order id under
        // the blank key.
        assertEquals(1, paymentApi.requests);
        assertEquals("order-42", paymentApi.sentParams.get(""));
        assertEquals(activity.paymentReturnCallback, paymentApi.callback);

        // The success text is toasted as given, and the web view gives way to the card.
        paymentApi.callback.onSuccess("", "Payment received", new HashMap<>());
        assertEquals("Payment received", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.VISIBLE, activity.cardLayout.getVisibility());

        paymentApi.callback.onFailure("", "timeout");
        // A failure toasts a blank message rather than the error text "timeout".
        assertEquals("", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closedScreenNoLongerTakesTheGatewaySettingsFromTheDatabase() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShuvodrutopayActivity.class).putExtra("", "");
        // token is the field read: written as "1", it must still read "1" after destroy and a
        // later write of "2".
        ScreenChecks.assertClosingRemovesListener(ShuvodrutopayActivity.class, intent, activity -> activity.token);
    }
}
