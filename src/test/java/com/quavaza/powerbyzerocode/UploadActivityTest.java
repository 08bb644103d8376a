/*
 * Robolectric tests for ShakibUploadActivity. open() builds the screen with an item-id extra. Each
 * test then clicks the image or upload button, or calls responseCallback and submitCallback
 * directly, and checks the progress view and the toasts. Some tests put a RecordingHelper in as
 * controller to count outgoing requests. Firebase is reset before each test. One test seeds the
 * shared in-memory tree before opening the screen, so the screen's child listener delivers the
 * upload key. Posted work is drained with the main looper's idle() before asserting.
 */
package com.quavaza.powerbyzerocode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class UploadActivityTest {

    @Before
    public void setUp() {
        FirebaseDatabase.reset();
    }

    /** Opens the screen as ShakibLudoActivity.openUploadForItem does: four extras under "", the last is the item id. */
    static ShakibUploadActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShakibUploadActivity.class);
        // Extras put under one key overwrite each other, so this single item-id extra gives the
        // same intent as the caller's four.
        intent.putExtra("", "item-7");
        return Robolectric.buildActivity(ShakibUploadActivity.class, intent).setup().get();
    }

    @Test
    public void pickingAnImageAsksTheGalleryButTheBlankNamesResolveNoPath() {
        ShakibUploadActivity activity = open();
        activity.findViewById(R.id.upload_image).performClick();
        // This pops the latest startActivityForResult call made by the click. receiveResult below
        // matches the pending request by this same intent object, so that object must be passed
        // back.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(101, request.requestCode);
        assertEquals("", request.intent.getAction());
        assertEquals("", request.intent.getType());
        // setType("") drops the EXTERNAL_CONTENT_URI data the intent was made with.
        assertNull(request.intent.getData());

        // The result carries a content URI under the external images collection with id 5, the
        // shape a gallery pick returns.
        Intent result = new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "5"));
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        // FileUtils.getPathFromUri compares the scheme/authority with blank names, matches none and gives null.
        assertEquals("", activity.imagePath);
    }

    @Test
    public void uploadWithoutAnImageOnlyToastsAndSendsNothing() throws Exception {
        ShakibUploadActivity activity = open();
        RecordingHelper controller = new RecordingHelper(activity);
        activity.controller = controller;
        activity.findViewById(R.id.upload_button).performClick();
        // The click may hand work to another thread. Ten rounds of a 50 ms sleep followed by
        // idle() give it about half a second to post its toast back to the main looper.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The empty-path toast (short), not the gate's long one; UploadFetchTask never starts.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        // requests counts every call that reached the injected helper, so zero proves no upload
        // request was made.
        assertEquals(0, controller.requests);
        assertEquals(View.GONE, activity.findViewById(R.id.upload_progress).getVisibility());
    }

    @Test
    public void uploadAnswersHideTheProgressAndToast() {
        ShakibUploadActivity activity = open();
        View progress = activity.findViewById(R.id.upload_progress);

        // The progress view is switched on before each callback, so each check proves the callback
        // itself hid it.
        activity.setLoading(true);
        activity.responseCallback.onFailure("", "timeout");
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals("", ShadowToast.getTextOfLatestToast());

        activity.setLoading(true);
        activity.responseCallback.onSuccess("", "not json", new HashMap<>());
        assertEquals(View.GONE, progress.getVisibility());
        // The malformed body must still hide the progress view, and must add a second toast after
        // the failure's.
        assertEquals(2, ShadowToast.shownToastCount());

        // A parsable host answer meets the 7-check gate: its long toast shows, HttpFetchRunnable never starts
        // and the progress stays on.
        activity.setLoading(true);
        activity.responseCallback.onSuccess("", "{\"\":{\"\":\"https://img/1.png\"}}", new HashMap<>());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        assertEquals(View.VISIBLE, progress.getVisibility());

        // The second step's callback is driven by hand; its body text is shown as the toast
        // unchanged.
        activity.submitCallback.onSuccess("", "saved", new HashMap<>());
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals("saved", ShadowToast.getTextOfLatestToast());

        activity.setLoading(true);
        activity.submitCallback.onFailure("", "timeout");
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals("", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firebaseChildWithTheBlankKeySetsTheUploadKey() {
        HashMap<String, Object> value = new HashMap<>();
        value.put("", "host-key");
        // The value is written before open(), so the screen's child listener receives it as an
        // already-present child when it registers.
        FirebaseDatabase.getInstance().getReference("").child("").setValue(value);
        ShakibUploadActivity activity = open();
        // Child events of the in-memory database are posted to the main looper, so they reach the
        // activity only after it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("host-key", activity.uploadId);
    }

    @Test
    public void toolbarBackAndBackClose() {
        ShakibUploadActivity activity = open();
        Toolbar toolbar = activity.findViewById(R.id.upload_toolbar);
        ScreenChecks.clickToolbarBack(toolbar);
        assertTrue(activity.isFinishing());

        // A fresh activity is built because the first one is already finishing.
        ShakibUploadActivity second = open();
        second.onBackPressed();
        assertTrue(second.isFinishing());
    }
}
