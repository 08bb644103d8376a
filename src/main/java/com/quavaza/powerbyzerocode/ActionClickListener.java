/*
 * Handles a tap by resetting both cards on the history screen, hiding all its content areas, and
 * only then deciding whether to load data. It builds a device diagnostic report and tests that
 * string for several markers in a fixed nested order. The first marker found shows a long toast
 * and ends the tap. Only when no marker is found does it start HttpFetchTask on a new thread and
 * show a progress dialog that cannot be cancelled. The dialog is stored on the activity, and the
 * fetch's result and error handlers dismiss it.
 */
package com.quavaza.powerbyzerocode;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import unnamed.StringDecoder;

class ActionClickListener implements View.OnClickListener {

    /**
     * Every step reads or writes this activity's views and fields, and HttpFetchTask reaches the
     * activity through this field.
     */
    final ShakibHistoryActivity activity;
    ActionClickListener(ShakibHistoryActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onClick(View v) {
        // Both cards are restyled before any check, so the screen looks reset even when the fetch
        // is refused.
        activity.applyCardStyle(
                activity.primaryCard,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                10.0,
                0.0,
                StringDecoder.decode("")
        );
        activity.primaryIcon.setVisibility(View.INVISIBLE);
        activity.applyCardStyle(
                activity.secondaryCard,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                10.0,
                0.0,
                StringDecoder.decode("")
        );
        activity.placeholderImage.setVisibility(View.VISIBLE);
        activity.subtitleText.setText(StringDecoder.decode(""));

        activity.totalText.setText(StringDecoder.decode(""));
        // All three content areas start hidden. ResultCallbackImpl later shows the history list,
        // the pending list or the empty layout.
        activity.emptyLayout.setVisibility(View.GONE);
        activity.historyList.setVisibility(View.GONE);
        activity.pendingList.setVisibility(View.GONE);
        String reportResult = DeviceSecurityChecker.buildDiagnosticReport(activity.getApplicationContext());
        Context ctx;
        String digits;
        // Stays false on every toast branch, so only the branch that starts the thread reaches the
        // dialog code below.
        boolean fetching = false;
        // A report holding several markers gets only the toast of the first marker tested here.
        if (!reportResult.contains(StringDecoder.decode(""))) {
            if (!reportResult.contains(StringDecoder.decode(""))) {
                if (reportResult.contains(StringDecoder.decode("")) || reportResult.contains(StringDecoder.decode("")) || reportResult.contains(StringDecoder.decode(""))) {
                    ctx = activity.getApplicationContext();
                    digits = StringDecoder.decode("");
                    Toast.makeText(ctx, digits, Toast.LENGTH_LONG).show();
                } else if (!reportResult.contains(StringDecoder.decode(""))) {
                    if (reportResult.contains(StringDecoder.decode(""))) {
                        ctx = activity.getApplicationContext();
                        digits = StringDecoder.decode("");
                        Toast.makeText(ctx, digits, Toast.LENGTH_LONG).show();
                    } else {
                        // Network I/O runs off the UI thread. HttpFetchTask posts its outcome back
                        // with runOnUiThread.
                        new Thread(new HttpFetchTask(this)).start();
                        fetching = true;
                    }
                } else {
                    ctx = activity.getApplicationContext();
                    digits = StringDecoder.decode("");
                    Toast.makeText(ctx, digits, Toast.LENGTH_LONG).show();
                }
            } else {
                ctx = activity.getApplicationContext();
                digits = StringDecoder.decode("");
                Toast.makeText(ctx, digits, Toast.LENGTH_LONG).show();
            }
        } else {
            ctx = activity.getApplicationContext();
            digits = StringDecoder.decode("");
            Toast.makeText(ctx, digits, Toast.LENGTH_LONG).show();
        }
        // Returning here skips the dialog, since no task exists that would dismiss it.
        if (!fetching) {
            return;
        }
        // onClick runs on the UI thread, so a handler posted by the fetch thread cannot run until
        // this method returns. The dialog therefore exists before anything calls dismiss.
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage(StringDecoder.decode(""));
        ProgressBar spinner = new ProgressBar(activity);
        // mutate() gives this drawable its own state, so the color filter does not tint other
        // spinners that share it.
        Drawable drawable = spinner.getIndeterminateDrawable().mutate();
        drawable.setColorFilter(Color.parseColor(StringDecoder.decode("")), PorterDuff.Mode.SRC_IN);
        activity.progressDialog.setIndeterminateDrawable(drawable);
        // Because the dialog cannot be cancelled, it stays up until a result or error handler
        // dismisses it.
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }
}
