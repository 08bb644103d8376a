package com.quavaza.powerbyzerocode;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.google.firebase.database.FirebaseDatabase;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.HashMap;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

/**
 * What the screen tests share: waiting for the threads a screen starts, the toolbar's back button, the blank-colour stop,
 * and a closed screen's database listener.
 */
final class ScreenChecks {

    private ScreenChecks() {
    }

    /** Runs the main looper until the condition holds, for up to five seconds; says whether it held. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** Lets a started fetch thread fail on new URL("") and post its error toast, if one was started. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void clickToolbarBack(ViewGroup toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("toolbar has no back button");
    }

    /** Whether the exception came from Color.parseColor("") inside the given method. */
    static boolean stoppedAt(Throwable e, String method) {
        String trace = Arrays.toString(e.getStackTrace());
        return trace.contains("android.graphics.Color.parseColor") && trace.contains(method);
    }

    /** Color.parseColor("") fails on the blank string's first character. */
    static void assertBlankColour(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            for (StackTraceElement frame : t.getStackTrace()) {
                if (frame.getClassName().equals("android.graphics.Color") && frame.getMethodName().equals("parseColor")) {
                    return;
                }
            }
        }
        throw new AssertionError("not stopped by Color.parseColor", e);
    }

    /**
     * Opens the screen (its opening may stop at a blank colour after its child listener is added), checks that the
     * listener takes a value written under the blank key, closes the screen, and checks that a later value no longer
     * reaches it.
     */
    static <T extends Activity> void assertClosingRemovesListener(Class<T> screen, Intent intent, Function<T, Object> read) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        try {
            controller.setup();
        } catch (RuntimeException blankColour) {
            assertBlankColour(blankColour);
        }
        writeBlankChild("1");
        assertEquals("1", String.valueOf(read.apply(controller.get())));
        controller.destroy();
        writeBlankChild("2");
        assertEquals("1", String.valueOf(read.apply(controller.get())));
    }

    /** Writes {"": value} under the root's blank child, as the screens' child listeners read it, and delivers the events. */
    static void writeBlankChild(String value) {
        HashMap<String, Object> child = new HashMap<>();
        child.put("", value);
        FirebaseDatabase.getInstance().getReference("").child("").setValue(child);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
