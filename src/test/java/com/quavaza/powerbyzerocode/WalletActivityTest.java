package com.quavaza.powerbyzerocode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.Toolbar;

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
public class WalletActivityTest {

    @Before
    public void setUp() {
        FirebaseDatabase.reset();
    }

    private ShakibWalletActivity open() {
        // WalletClickListener (Home) sends a plain intent for this class.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShakibWalletActivity.class);
        return Robolectric.buildActivity(ShakibWalletActivity.class, intent).setup().get();
    }

    @Test
    public void openingStopsAtTheDeviceGate() throws Exception {
        ShakibWalletActivity activity = open();
        ScreenChecks.settle();
        // The device gate's first contains("") is always true: its toast shows and WalletFetchRunnable never starts
        // (it would toast its MalformedURLException), so no balance request is sent.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertEquals("0", activity.totalView.getText().toString());
    }

    @Test
    public void balanceAnswerFillsTheThreeAmountsAndAFailedOneCloses() {
        ShakibWalletActivity activity = open();
        // The request is never sent (gate above); the answer goes to the listener the screen hands to its helper.
        activity.valueListener.onSuccess("", "{\"\":\"12.5\"}", new HashMap<>());
        assertEquals("25", activity.totalView.getText().toString());
        assertEquals("12.5", activity.firstValueView.getText().toString());
        assertEquals("12.5", activity.secondValueView.getText().toString());

        activity.valueListener.onFailure("", "timeout");
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachButtonOpensItsScreen() {
        ShakibWalletActivity activity = open();
        int[] buttons = {R.id.walletHistory, R.id.walletAddMoney, R.id.walletWithdraw, R.id.walletRefer};
        // walletType comes from Firebase as decode("") and never equals "GhIA", so add money opens ShakibPaymentActivity.
        Class<?>[] screens = {ShakibHistoryActivity.class, ShakibPaymentActivity.class, ShakibWithdrawActivity.class, ShakibReferActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            int enter = shadowOf(activity).getPendingTransitionEnterAnimationResourceId();
            int exit = shadowOf(activity).getPendingTransitionExitAnimationResourceId();
            assertEquals(2130772000, enter);
            // The numeric transition ids name the app's slide anims, so the transition can play.
            assertEquals("anim", activity.getResources().getResourceTypeName(enter));
            assertEquals("anim", activity.getResources().getResourceTypeName(exit));
            assertNotNull(AnimationUtils.loadAnimation(activity, exit));
        }
    }

    @Test
    public void linkButtonsOpenTheLinksFromFirebase() {
        ShakibWalletActivity activity = open();
        ScreenChecks.writeBlankChild("https://example.com/support");
        assertEquals("https://example.com/support", activity.linkOne);

        int[] buttons = {R.id.walletLinkOne, R.id.walletLinkTwo, R.id.walletLinkThree, R.id.walletLinkFour};
        for (int button : buttons) {
            activity.findViewById(button).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals("https://example.com/support", started.getDataString());
            // The action is decode(""), so no app on a device answers this intent.
            assertEquals("", started.getAction());
        }
    }

    @Test
    public void toolbarBackCloses() {
        ShakibWalletActivity activity = open();
        ScreenChecks.clickToolbarBack((Toolbar) activity.findViewById(R.id.walletToolbar));
        assertTrue(activity.isFinishing());
    }
}
