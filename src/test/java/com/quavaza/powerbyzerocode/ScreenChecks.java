package com.quavaza.powerbyzerocode;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageButton;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** What the screen tests share: waiting for the threads a screen starts, the toolbar's back button, and the blank-colour stop. */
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
}
