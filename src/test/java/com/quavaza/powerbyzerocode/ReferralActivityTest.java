package com.quavaza.powerbyzerocode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class ReferralActivityTest {

    @Before
    public void setUp() {
        FirebaseDatabase.reset();
    }

    /** Nothing in the app opens this screen, so it is opened with a plain intent. */
    static ShakibReferralActivity open() {
        return Robolectric.buildActivity(ShakibReferralActivity.class).setup().get();
    }

    @Test
    public void opensLoadingAndTheGateStopsTheLoad() throws Exception {
        ShakibReferralActivity activity = open();
        assertEquals(View.VISIBLE, activity.loadingView.getVisibility());
        assertEquals(View.GONE, activity.referralListView.getVisibility());
        assertEquals(View.GONE, activity.emptyView.getVisibility());
        assertTrue(activity.referralListView.getOnItemLongClickListener().onItemLongClick(activity.referralListView, null, 0, 0));
        // Blank stop: the gate's toast shows and ReferralFetchTask never starts.
        ProfileActivityTest.assertGateStoppedIt(0);
    }

    @Test
    public void infoAnswerFillsTheTextsAndItsFailureClosesTheScreen() {
        ShakibReferralActivity activity = open();
        activity.referralRequestListener.onSuccess("", "{\"\":\"120\"}", new HashMap<String, Object>());
        assertEquals("120", activity.primaryInfoText.getText().toString());
        assertEquals("120", activity.secondaryInfoText.getText().toString());
        activity.referralRequestListener.onFailure("", "timeout");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listAnswerTakesTheClaimBranchSoNoRowToClaimShows() {
        ShakibReferralActivity activity = open();
        RecordingHelper referralRequest = new RecordingHelper(activity);
        activity.referralRequest = referralRequest;
        // Blank stop: the list request's tag "" equals the claim tag decode(""), so the list reply is toasted as a claim reply
        // and the rows (whose claim buttons start ReferralClickListener) never show.
        activity.userRequestListener.onSuccess("", "[{\"\":\"Karim\"}]", new HashMap<String, Object>());
        assertEquals("[{\"\":\"Karim\"}]", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.referralListView.getVisibility());
        // An empty claim reply is the claim's success: the info is asked for again.
        activity.userRequestListener.onSuccess("", "", new HashMap<String, Object>());
        assertEquals(1, referralRequest.requests);
        assertSame(activity.referralRequestListener, referralRequest.callback);
    }

    @Test
    public void backClosesTheScreen() {
        ShakibReferralActivity activity = open();
        ScreenChecks.clickToolbarBack(activity.findViewById(R.id.referralToolbar));
        assertTrue(activity.isFinishing());
    }
}
