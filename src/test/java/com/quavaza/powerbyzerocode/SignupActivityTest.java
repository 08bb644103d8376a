package com.quavaza.powerbyzerocode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Toast;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.InstanceIdResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignupActivityTest {

    @Before
    public void setUp() {
        FirebaseDatabase.reset();
    }

    /** Opens sign-up with the intent SignupClickListener sends from the login screen. */
    private static ShakibSignupActivity open() {
        Intent intent = new Intent().setClass(RuntimeEnvironment.getApplication(), ShakibSignupActivity.class);
        return Robolectric.buildActivity(ShakibSignupActivity.class, intent).setup().get();
    }

    private static void fill(ShakibSignupActivity a, String name, String password, String phone, String code) {
        a.nameText.setText(name);
        a.emailText.setText("user@example.com");
        a.passwordText.setText(password);
        a.confirmText.setText(password);
        a.phoneText.setText(phone);
        a.codeText.setText(code);
    }

    private static void submitAndExpectRuleMessage(ShakibSignupActivity a) {
        int before = ShadowToast.shownToastCount();
        a.findViewById(R.id.submitButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, ShadowToast.shownToastCount());
        // ToastUtil.show's short toast with the rule's (hidden, blank) message, not the gate's long one
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void eachValidationRuleRefusesWithItsMessage() {
        ShakibSignupActivity a = open();
        fill(a, "", "secret", "01712345678", "123456");
        submitAndExpectRuleMessage(a); // a required field empty
        fill(a, "Rahim", "abc", "01712345678", "123456");
        submitAndExpectRuleMessage(a); // password of 3 characters
        fill(a, "Rahim", "secret", "0171234567", "123456");
        submitAndExpectRuleMessage(a); // phone not 11 digits
        fill(a, "Rahim", "secret", "01712345678", " 12345 ");
        submitAndExpectRuleMessage(a); // code of 5 characters once trimmed
    }

    @Test
    public void validFormStopsAtTheCarrierGate() throws Exception {
        ShakibSignupActivity a = open();
        fill(a, "Rahim", "secret", "01712345678", "123456"); // referral left empty: not required
        a.findViewById(R.id.submitButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Stop: CarrierInfo.buildDiagnosticReport(...).contains("") is always true, so the gate's first long toast shows
        // and SubmitFetchRunnable never starts (its new URL("") would toast a MalformedURLException).
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        ScreenChecks.settle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    @Test
    public void requestIsSentWithTheAndroidIdAndTheToken() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "", "9774d56d682e549c");
        ShakibSignupActivity a = open();
        assertEquals("9774d56d682e549c", a.deviceId);
        // No instance-id service answers here: the token is handed to the screen's listener as Firebase would.
        new SignupTokenListener(a).onComplete(Tasks.forResult(new InstanceIdResult() {
            @Override public String getId() { return "id"; }
            @Override public String getToken() { return "fcm-token"; }
        }));
        assertEquals("fcm-token", a.token);

        fill(a, "Rahim", "secret", "01712345678", "123456");
        RecordingHelper helper = new RecordingHelper(a);
        a.requestHelper = helper;
        // The carrier gate stops the click; the fetch's answer goes on to SubmitSuccessHandler as SubmitFetchRunnable hands it.
        new SubmitSuccessHandler(new SubmitFetchRunnable(new SignupSubmitListener(a)), new StringBuilder("ok")).run();
        assertEquals(1, helper.requests);
        assertTrue(helper.callback instanceof SignupResponseHandler);
        // Stop: the payload's keys are hidden (blank), so each put replaces the one before; the sent map keeps the last.
        assertEquals("", helper.sentParams.get(""));
    }

    @Test
    public void bothBackViewsCloseTheScreen() {
        ShakibSignupActivity first = open();
        first.findViewById(R.id.backButton).performClick();
        assertTrue(first.isFinishing());
        ShakibSignupActivity second = open();
        second.findViewById(R.id.loginText).performClick();
        assertTrue(second.isFinishing());
    }

    @Test
    public void focusingEmailOpensTheAccountChooserAndTheChosenAccountFillsIt() {
        ShakibSignupActivity a = open();
        a.emailText.requestFocus();
        assertFalse(a.emailText.hasFocus());
        ShadowActivity.IntentForResult chooser = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(94, chooser.requestCode);
        assertEquals(AccountManager.newChooseAccountIntent(null, null, new String[]{""}, false, null, null, null, null)
                .getComponent(), chooser.intent.getComponent());

        shadowOf(a).receiveResult(chooser.intent, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "rahim@example.com"));
        assertEquals("rahim@example.com", a.emailText.getText().toString());
    }
}
