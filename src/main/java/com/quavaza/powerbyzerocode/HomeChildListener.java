/*
 * Firebase child listener that turns one remote configuration child into blocking dialogs on
 * ShakibHomeActivity. On an added or changed child whose key matches a decoded name, it reads the
 * child as a string-keyed map and checks three cases in order: an update dialog when the installed
 * appVersion parses lower than a stored value, a force dialog whose button closes the app when an
 * entry equals a decoded value, and a dismissable notice for non-empty text. Each shown dialog
 * ends handling of that event. The added path wraps this in a catch that retries with fewer
 * checks, and removal, move and cancel events show no dialog.
 */
package com.quavaza.powerbyzerocode;

import android.app.AlertDialog;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

import unnamed.StringDecoder;

class HomeChildListener implements ChildEventListener {
    /**
     * Activity that hosts every dialog built here; its appVersion string, shared intent, layout
     * inflater and styleView method are all used through this reference.
     */
    final ShakibHomeActivity activity;
    HomeChildListener(ShakibHomeActivity activity) {
        this.activity = activity;
    }
    /**
     * Acts only on the child whose key equals a decoded name, and checks its map for the update,
     * force and notice cases in that order. Any exception from this main path is caught, and the
     * fallback in the catch block is tried.
     */
    @Override
    public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
        // A new named GenericTypeIndicator subclass on each call lets getValue build a
        // HashMap<String,Object> from the child.
        GenericTypeIndicator<HashMap<String,Object>> value = new AddedMapTypeIndicator(this);
        String key = snapshot.getKey();
        // Firebase returns null when the snapshot holds no value, and the null check below then
        // skips the event.
        HashMap<String, Object> hashMap = snapshot.getValue(value);
        if (key != null) {
            if (hashMap!=null) {
                try {
                    // Every other key returns here without showing anything.
                    if (!key.equals(StringDecoder.decode(""))) {
                        return;
                    }
                    // The update check runs first, so an outdated install sees the update dialog
                    // instead of the force or notice dialog.
                    if (hashMap.containsKey(StringDecoder.decode(""))) {
                        // A null entry falls back to a decoded default string, which the parse
                        // below must then handle.
                        String splashVersion = hashMap.get(StringDecoder.decode("")) != null ? hashMap.get(StringDecoder.decode("")).toString() : StringDecoder.decode("");
                        double splash_ver = 0.0;
                        double app_ver1 = 0.0;
                        // Both values are parsed as doubles, and if either parse fails both are
                        // reset to 0.0, so the comparison is false and control moves on to the
                        // force check. Example: appVersion 1.2 against a stored 1.5 gives 1.2 <
                        // 1.5 and the update dialog, while a stored abc gives 0.0 < 0.0, which is
                        // false. Versions compare as decimals, so 1.10 reads as 1.1 and counts as
                        // lower than 1.9.
                        try {
                            splash_ver = Double.parseDouble(splashVersion);
                            app_ver1 = Double.parseDouble(activity.appVersion);
                        } catch (NumberFormatException nfe) {
                            splash_ver = 0.0;
                            app_ver1 = 0.0;
                        }
                        if (app_ver1 < splash_ver) {
                            AlertDialog alertDialog = new AlertDialog.Builder(this.activity).create();
                            LayoutInflater inflater = this.activity.getLayoutInflater();
                            // Inflated with a null root because the AlertDialog, not a parent view
                            // group, hosts the layout through setView.
                            View dialogView = inflater.inflate(R.layout.center_update_dialog, null);
                            if (alertDialog.getWindow() != null) {
                                // A transparent window background removes the default dialog
                                // frame, so only the layout's own styled panel shows.
                                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            }
                            alertDialog.setView(dialogView);
                            LinearLayout linearLayout = dialogView.findViewById(R.id.dialog);
                            TextView dialog_title = dialogView.findViewById(R.id.dialog_title);
                            TextView dialog_msg = dialogView.findViewById(R.id.dialog_info);
                            TextView dialog_dev = dialogView.findViewById(R.id.dialog_dev);
                            TextView ok_button = dialogView.findViewById(R.id.ok_button);
                            // The panel and the button are styled through the activity's styleView
                            // with decoded values; the panel passes 10 and the button 20 as the
                            // fourth argument.
                            this.activity.styleView(linearLayout, StringDecoder.decode(""), StringDecoder.decode(""), 10d, 0d, StringDecoder.decode(""));
                            // The title is a decoded prefix followed by the raw stored version
                            // string, not the parsed double.
                            dialog_title.setText(new StringBuilder(StringDecoder.decode("")).append(splashVersion).toString());
                            // The message and developer lines fall back to empty text when their
                            // entries are null, so a missing optional field does not stop the
                            // dialog from being built.
                            dialog_msg.setText(new StringBuilder(StringDecoder.decode("")).append(hashMap.get(StringDecoder.decode("")) != null ? hashMap.get(StringDecoder.decode("")).toString() : "").toString());
                            dialog_dev.setText(hashMap.get(StringDecoder.decode("")) != null ? hashMap.get(StringDecoder.decode("")).toString() : "");
                            this.activity.styleView(ok_button, StringDecoder.decode(""), StringDecoder.decode(""), 20d, 0d, StringDecoder.decode(""));
                            // The click overwrites the action and data of the activity's shared
                            // intent and then starts it, and does nothing when the link entry is
                            // null. The lambda holds this event's map, so a later change to the
                            // child does not alter an open dialog. Nothing here dismisses the
                            // dialog, so it is still showing when the user comes back.
                            ok_button.setOnClickListener((view) -> {
                                if (hashMap.get(StringDecoder.decode("")) != null) {
                                    this.activity.intent.setAction(StringDecoder.decode(""));
                                    this.activity.intent.setData(Uri.parse(hashMap.get(StringDecoder.decode("")).toString()));
                                    this.activity.startActivity(this.activity.intent);
                                }
                            });
                            // Not cancelable, so back presses and outside taps leave it open and
                            // only the button acts.
                            alertDialog.setCancelable(false);
                            alertDialog.show();
                            // Returning here stops the force and notice checks from stacking a
                            // second dialog on top.
                            return;
                        }
                    }
                    if (hashMap.containsKey(StringDecoder.decode(""))) {
                        // The decoded literal is the receiver of equals. An entry that is present
                        // but null makes toString throw, which sends control to the catch block.
                        if (StringDecoder.decode("").equals(hashMap.get(StringDecoder.decode("")).toString())) {
                            AlertDialog alertDialog = new AlertDialog.Builder(this.activity).create();
                            LayoutInflater inflater = this.activity.getLayoutInflater();
                            View dialogView = inflater.inflate(R.layout.force_dialog, null);
                            if (alertDialog.getWindow() != null) {
                                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            }
                            alertDialog.setView(dialogView);
                            LinearLayout linearLayout = dialogView.findViewById(R.id.dialog);
                            TextView dialog_title = dialogView.findViewById(R.id.dialog_dev);
                            // This view is found by a numeric id rather than an R.id constant. If
                            // force_dialog holds no view with that id, the lookup returns null and
                            // setOnClickListener below throws into the catch.
                            TextView dialog_info = dialogView.findViewById(2131230981);
                            this.activity.styleView(linearLayout, StringDecoder.decode(""), StringDecoder.decode(""), 10d, 0d, StringDecoder.decode(""));
                            dialog_title.setText(hashMap.get(StringDecoder.decode("")) != null ? hashMap.get(StringDecoder.decode("")).toString() : "");
                            // This click is the only way out of the non-cancelable dialog. It
                            // calls finishAffinity to close this activity and those below it with
                            // the same affinity.
                            dialog_info.setOnClickListener((view) -> {
                                this.activity.finishAffinity();
                            });
                            alertDialog.setCancelable(false);
                            alertDialog.show();
                            return;
                        }
                    }
                    // The notice check runs last and needs the entry to exist and to hold
                    // non-empty text.
                    if (hashMap.containsKey(StringDecoder.decode(""))) {
                        String message = hashMap.get(StringDecoder.decode("")) != null ? hashMap.get(StringDecoder.decode("")).toString() : "";
                        // An empty or null message shows nothing and falls through to the final
                        // return.
                        if (!message.isEmpty()) {
                            AlertDialog alertDialog = new AlertDialog.Builder(this.activity).create();
                            LayoutInflater inflater = this.activity.getLayoutInflater();
                            View dialogView = inflater.inflate(R.layout.center_dialog, null);
                            if (alertDialog.getWindow() != null) {
                                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            }
                            alertDialog.setView(dialogView);
                            LinearLayout linearLayout = dialogView.findViewById(R.id.dialog);
                            TextView dialog_info = dialogView.findViewById(R.id.dialog_msg);
                            Button ok_button = dialogView.findViewById(2131230786);
                            // Unlike the other two dialogs, this panel gets a white rounded
                            // drawable directly instead of going through styleView.
                            linearLayout.setBackground(new AddedRoundedBackground(this));
                            dialog_info.setText(message);
                            this.activity.styleView(ok_button, StringDecoder.decode(""), StringDecoder.decode(""), 10d, 0d, StringDecoder.decode(""));
                            // The only effect is dismiss, so this is the one dialog the user can
                            // close and then keep using the app.
                            ok_button.setOnClickListener((view) -> {
                                alertDialog.dismiss();
                            });
                            alertDialog.setCancelable(false);
                            alertDialog.show();
                            return;
                        }
                    }
                    // Reached when none of the three cases applies, leaving the screen unchanged.
                    return;
                } catch (Exception exception) {
                    // On any failure, show the dialogs again without the null checks; a second failure is dropped, not thrown out of the listener
                    try {
                        // Both the key match and this decoded entry are needed before anything
                        // else is tried, so a map without the entry shows no dialog here even if
                        // it holds the other entries.
                        if (key.equals(StringDecoder.decode("")) && hashMap.containsKey(StringDecoder.decode(""))) {
                            // Parsed without a guard, so a non-numeric value throws into the
                            // ignored catch and no dialog appears.
                            if (Double.parseDouble(activity.appVersion) < Double.parseDouble(hashMap.get(StringDecoder.decode("")).toString())) {
                                AlertDialog alertDialog = new AlertDialog.Builder(this.activity).create();
                                LayoutInflater inflater = this.activity.getLayoutInflater();
                                View dialogView = inflater.inflate(R.layout.center_update_dialog, null);
                                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                alertDialog.setView(dialogView);
                                LinearLayout linearLayout = dialogView.findViewById(R.id.dialog);
                                TextView dialog_title = dialogView.findViewById(R.id.dialog_title);
                                TextView dialog_msg = dialogView.findViewById(R.id.dialog_info);
                                TextView dialog_dev = dialogView.findViewById(R.id.dialog_dev);
                                TextView ok_button = dialogView.findViewById(R.id.ok_button);
                                this.activity.styleView(linearLayout, StringDecoder.decode(""), StringDecoder.decode(""), 10d, 0d, StringDecoder.decode(""));
                                // These concat and toString calls have no null fallback, so a
                                // missing entry throws and ends the fallback with nothing shown.
                                dialog_title.setText(StringDecoder.decode("").concat(hashMap.get(StringDecoder.decode("")).toString()));
                                dialog_msg.setText(StringDecoder.decode("").concat(hashMap.get(StringDecoder.decode("")).toString()));
                                dialog_dev.setText(hashMap.get(StringDecoder.decode("")).toString());
                                this.activity.styleView(ok_button, StringDecoder.decode(""), StringDecoder.decode(""), 20d, 0d, StringDecoder.decode(""));
                                // OpenUriClickListener does the same intent work as the lambda in
                                // the main path, but without its null check on the link entry.
                                ok_button.setOnClickListener(new OpenUriClickListener(this, hashMap));
                                alertDialog.setCancelable(false);
                                alertDialog.show();
                            } else if (hashMap.containsKey(StringDecoder.decode(""))) {
                                AlertDialog alertDialog;
                                // A matching decoded value selects the force dialog, and any other
                                // value goes to the notice branch.
                                if (hashMap.get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
                                    alertDialog = new AlertDialog.Builder(this.activity).create();
                                    LayoutInflater inflater = this.activity.getLayoutInflater();
                                    View dialogView = inflater.inflate(R.layout.force_dialog, null);
                                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                    alertDialog.setView(dialogView);
                                    LinearLayout linearLayout = dialogView.findViewById(R.id.dialog);
                                    TextView dialog_title = dialogView.findViewById(R.id.dialog_dev);
                                    TextView dialog_info = dialogView.findViewById(2131230981);
                                    this.activity.styleView(linearLayout, StringDecoder.decode(""), StringDecoder.decode(""), 10d, 0d, StringDecoder.decode(""));
                                    dialog_title.setText(hashMap.get(StringDecoder.decode("")).toString());
                                    // FinishAppClickListener closes the app the same way as the
                                    // lambda in the main path.
                                    dialog_info.setOnClickListener(new FinishAppClickListener(this));
                                } else {
                                    // Returns without a dialog when the message text is empty or
                                    // its entry is missing.
                                    if (hashMap.get(StringDecoder.decode("")).toString().isEmpty()
                                            || !hashMap.containsKey(StringDecoder.decode(""))) {
                                        return;
                                    }
                                    alertDialog = new AlertDialog.Builder(this.activity).create();
                                    LayoutInflater inflater = this.activity.getLayoutInflater();
                                    View dialogView = inflater.inflate(R.layout.center_dialog, null);
                                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                    alertDialog.setView(dialogView);
                                    LinearLayout linearLayout = dialogView.findViewById(R.id.dialog);
                                    TextView dialog_info = dialogView.findViewById(R.id.dialog_msg);
                                    Button ok_button = dialogView.findViewById(2131230786);
                                    // Radius 10 and white give the same look as
                                    // AddedRoundedBackground in the main path.
                                    linearLayout.setBackground(new ConfigurableBackground(this).withCornerRadiusAndColor(10, Color.WHITE));
                                    dialog_info.setText(hashMap.get(StringDecoder.decode("")).toString());
                                    this.activity.styleView(ok_button, StringDecoder.decode(""), StringDecoder.decode(""), 10d, 0d, StringDecoder.decode(""));
                                    // HomeNoticeDismissListener takes this dialog as a constructor
                                    // argument along with the listener.
                                    ok_button.setOnClickListener(new HomeNoticeDismissListener(this, alertDialog));
                                }
                                // Shared by both branches: whichever dialog was built is made
                                // non-cancelable and shown.
                                alertDialog.setCancelable(false);
                                alertDialog.show();
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    /**
     * Runs the same three checks as onChildAdded for an updated child, but with no surrounding
     * catch, so an exception here leaves this method. Nothing tracks an already open dialog, so a
     * change event after an add can show a second dialog.
     */
    @Override
    public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
        GenericTypeIndicator<HashMap<String,Object>> value = new ChangedMapTypeIndicator(this);
        String key = snapshot.getKey();
        HashMap<String, Object> hashMap = snapshot.getValue(value);
        if (key != null) {
            if (hashMap!=null) {
                // As in onChildAdded, other keys are ignored.
                if (key.equals(StringDecoder.decode(""))) {
                    if (hashMap.containsKey(StringDecoder.decode(""))) {
                        String splashVersion = hashMap.get(StringDecoder.decode("")) != null ? hashMap.get(StringDecoder.decode("")).toString() : StringDecoder.decode("");
                        double splash_ver = 0.0;
                        double app_ver1 = 0.0;
                        // Only splash_ver is reset on failure. If the stored value fails to parse,
                        // app_ver1 is never assigned. If appVersion fails, app_ver1 keeps its 0.0
                        // initializer. Either way both compare as 0.0, and no update dialog is
                        // shown.
                        try {
                            splash_ver = Double.parseDouble(splashVersion);
                            app_ver1 = Double.parseDouble(activity.appVersion);
                        } catch (NumberFormatException nfe) {
                            splash_ver = 0.0;
                        }
                        if (app_ver1 < splash_ver) {
                            AlertDialog alertDialog = new AlertDialog.Builder(this.activity).create();
                            LayoutInflater inflater = this.activity.getLayoutInflater();
                            View dialogView = inflater.inflate(R.layout.center_update_dialog, null);
                            if (alertDialog.getWindow() != null) {
                                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            }
                            alertDialog.setView(dialogView);
                            LinearLayout linearLayout = dialogView.findViewById(R.id.dialog);
                            TextView dialog_title = dialogView.findViewById(R.id.dialog_title);
                            TextView dialog_msg = dialogView.findViewById(R.id.dialog_info);
                            TextView dialog_dev = dialogView.findViewById(R.id.dialog_dev);
                            TextView ok_button = dialogView.findViewById(R.id.ok_button);
                            this.activity.styleView(linearLayout, StringDecoder.decode(""), StringDecoder.decode(""), 10d, 0d, StringDecoder.decode(""));
                            dialog_title.setText(new StringBuilder(StringDecoder.decode("")).append(splashVersion).toString());
                            dialog_msg.setText(new StringBuilder(StringDecoder.decode("")).append(hashMap.get(StringDecoder.decode("")) != null ? hashMap.get(StringDecoder.decode("")).toString() : "").toString());
                            dialog_dev.setText(hashMap.get(StringDecoder.decode("")) != null ? hashMap.get(StringDecoder.decode("")).toString() : "");
                            this.activity.styleView(ok_button, StringDecoder.decode(""), StringDecoder.decode(""), 20d, 0d, StringDecoder.decode(""));
                            ok_button.setOnClickListener((view) -> {
                                if (hashMap.get(StringDecoder.decode("")) != null) {
                                    this.activity.intent.setAction(StringDecoder.decode(""));
                                    this.activity.intent.setData(Uri.parse(hashMap.get(StringDecoder.decode("")).toString()));
                                    this.activity.startActivity(this.activity.intent);
                                }
                            });
                            alertDialog.setCancelable(false);
                            alertDialog.show();
                            // Returning here keeps the force and notice checks from running after
                            // the update dialog.
                            return;
                        }
                    }
                    // The force check mirrors onChildAdded: matching decoded text builds a dialog
                    // whose only button closes the app.
                    if (hashMap.containsKey(StringDecoder.decode(""))) {
                        if (StringDecoder.decode("").equals(hashMap.get(StringDecoder.decode("")).toString())) {
                            AlertDialog alertDialog = new AlertDialog.Builder(this.activity).create();
                            LayoutInflater inflater = this.activity.getLayoutInflater();
                            View dialogView = inflater.inflate(R.layout.force_dialog, null);
                            if (alertDialog.getWindow() != null) {
                                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            }
                            alertDialog.setView(dialogView);
                            LinearLayout linearLayout = dialogView.findViewById(R.id.dialog);
                            TextView dialog_title = dialogView.findViewById(R.id.dialog_dev);
                            TextView dialog_info = dialogView.findViewById(2131230981);
                            this.activity.styleView(linearLayout, StringDecoder.decode(""), StringDecoder.decode(""), 10d, 0d, StringDecoder.decode(""));
                            dialog_title.setText(hashMap.get(StringDecoder.decode("")) != null ? hashMap.get(StringDecoder.decode("")).toString() : "");
                            dialog_info.setOnClickListener((view) -> {
                                this.activity.finishAffinity();
                            });
                            alertDialog.setCancelable(false);
                            alertDialog.show();
                            return;
                        }
                    }
                    // This is the last check, so no return follows show, and an empty message
                    // leaves the method with nothing shown.
                    if (hashMap.containsKey(StringDecoder.decode(""))) {
                        String message = hashMap.get(StringDecoder.decode("")) != null ? hashMap.get(StringDecoder.decode("")).toString() : "";
                        if (!message.isEmpty()) {
                            AlertDialog alertDialog = new AlertDialog.Builder(this.activity).create();
                            LayoutInflater inflater = this.activity.getLayoutInflater();
                            View dialogView = inflater.inflate(R.layout.center_dialog, null);
                            if (alertDialog.getWindow() != null) {
                                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            }
                            alertDialog.setView(dialogView);
                            LinearLayout linearLayout = dialogView.findViewById(R.id.dialog);
                            TextView dialog_info = dialogView.findViewById(R.id.dialog_msg);
                            Button ok_button = dialogView.findViewById(2131230786);
                            // ChangedRoundedBackground gives the same white 10-pixel rounded panel
                            // as the added path.
                            linearLayout.setBackground(new ChangedRoundedBackground(this));
                            dialog_info.setText(message);
                            this.activity.styleView(ok_button, StringDecoder.decode(""), StringDecoder.decode(""), 10d, 0d, StringDecoder.decode(""));
                            ok_button.setOnClickListener((view) -> {
                                alertDialog.dismiss();
                            });
                            alertDialog.setCancelable(false);
                            alertDialog.show();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onChildRemoved(@NonNull DataSnapshot snapshot) {
        GenericTypeIndicator<HashMap<String,Object>> value = new RemovedMapTypeIndicator(this);
        String key = snapshot.getKey();
        HashMap<String, Object> hashMap = snapshot.getValue(value);
    }

    @Override
    public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {
        int code = error.getCode();
        String message = error.getMessage();
    }
}
