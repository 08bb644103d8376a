/*
 * Handles the refresh button. It first puts the history screen into a cleared loading state, then
 * runs the device diagnostic check. Only if the report has none of the decoded markers does it
 * start ProgressFetchTask on a new thread and show a non-cancelable progress dialog. The views and
 * the dialog are fields of the owning activity, so this listener writes that shared state
 * directly.
 */
package com.quavaza.powerbyzerocode;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import unnamed.StringDecoder;

class RefreshClickListener implements View.OnClickListener {
    final ShakibHistoryActivity activity;
    RefreshClickListener(ShakibHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Both cards are restyled with the same numeric arguments, and the lists and empty layout
        // are hidden so no old rows show while reloading.
        activity.applyCardStyle(activity.primaryCard, StringDecoder.decode(""), StringDecoder.decode(""), 10.0, 0.0, StringDecoder.decode(""));
        activity.primaryIcon.setVisibility(View.VISIBLE);
        activity.applyCardStyle(activity.secondaryCard, StringDecoder.decode(""), StringDecoder.decode(""), 10.0, 0.0, StringDecoder.decode(""));
        activity.placeholderImage.setVisibility(View.INVISIBLE);
        activity.subtitleText.setText(StringDecoder.decode(""));
        activity.totalText.setText(StringDecoder.decode(""));
        activity.emptyLayout.setVisibility(View.GONE);
        activity.historyList.setVisibility(View.GONE);
        activity.pendingList.setVisibility(View.GONE);
        String[] report = new String[1];
        report[0] = DeviceSecurityChecker.buildDiagnosticReport(activity.getApplicationContext());
        // Records whether the background request started. Every warning branch leaves it false, so
        // no dialog is created for those cases.
        boolean fetching = false;
        // Branch order decides which warning appears when the report holds several markers.
        if(report[0].contains(StringDecoder.decode(""))) {
            Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
        } else if(report[0].contains(StringDecoder.decode(""))) {
            Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
        } else if(report[0].contains(StringDecoder.decode("")) || report[0].contains(StringDecoder.decode("")) || report[0].contains(StringDecoder.decode(""))) {
            Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
        } else if(report[0].contains(StringDecoder.decode(""))) {
            Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
        } else if(report[0].contains(StringDecoder.decode(""))) {
            Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
        } else {
            new Thread(new ProgressFetchTask(this)).start();
            fetching = true;
        }
        // On a warning the screen stays in its cleared state and only the toast is shown.
        if (!fetching) {
            return;
        }
        // Stored in the activity field, replacing any dialog reference held from an earlier click.
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage(StringDecoder.decode(""));
        ProgressBar bar = new ProgressBar(activity);
        // mutate() gives this drawable its own state, so the color filter does not tint other
        // drawables that share the same constant state.
        Drawable animatedDrawable = bar.getIndeterminateDrawable().mutate();
        animatedDrawable.setColorFilter(Color.parseColor(StringDecoder.decode("")), PorterDuff.Mode.SRC_IN);
        activity.progressDialog.setIndeterminateDrawable(animatedDrawable);
        // Non-cancelable, so the Back key and outside taps do not close it.
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }
}
