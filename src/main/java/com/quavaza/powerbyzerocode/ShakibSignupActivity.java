/*
 * Runs the signup form. onCreate binds fields and wires the submit, back, login and e-mail focus
 * listeners. After FirebaseApp.initializeApp it paints the form background, requests the Firebase
 * instance id through SignupTokenListener and reads a secure-settings value into deviceId. An
 * account returned with request code 94 fills the e-mail field, and setLoading shows or hides a
 * non-cancelable progress dialog.
 */
package com.quavaza.powerbyzerocode;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.HashMap;

import unnamed.StringDecoder;

public class ShakibSignupActivity extends AppCompatActivity {

	private TextView backButton;
	private LinearLayout formLayout;
	EditText nameText;
	EditText emailText;
	EditText passwordText;
	EditText confirmText;
	EditText phoneText;
	EditText codeText;
	EditText referralText;
	private Button submitButton;
	private TextView loginText;

	// SignupResponseHandler and SignupEmailFocusListener call the name and e-mail fields by these names
	EditText emailInput;
	EditText nameInput;

	private ProgressDialog progressDialog;

	HashMap<String, Object> payload = new HashMap<>();

	String token = "";
	String deviceId = "";

	Intent intent = new Intent();

	SharedPreferences prefs;

	ActivityHelper requestHelper;
	ResponseCallback responseCallback;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.signup);
		initViews();
		FirebaseApp.initializeApp(this);
		initScreen();
	}

	private void initViews() {
		backButton = findViewById(R.id.backButton);
		formLayout = findViewById(R.id.formLayout);
		nameText = findViewById(R.id.nameText);
		emailText = findViewById(R.id.emailText);
		passwordText = findViewById(R.id.passwordText);
		confirmText = findViewById(R.id.confirmText);
		phoneText = findViewById(R.id.phoneText);
		codeText = findViewById(R.id.codeText);
		referralText = findViewById(R.id.referralText);
		submitButton = findViewById(R.id.submitButton);
		loginText = findViewById(R.id.loginText);
		// The aliases point at the same EditText objects, so text set through emailInput appears
		// in emailText.
		emailInput = emailText;
		nameInput = nameText;
		prefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);

		requestHelper = new ActivityHelper(this);
		responseCallback = new SignupResponseHandler(this);

		submitButton.setOnClickListener(new SignupSubmitListener(this));
		backButton.setOnClickListener(new SignupBackButtonListener(this));
		loginText.setOnClickListener(new SignupBackClickListener(this));
		emailInput.setOnFocusChangeListener(new SignupEmailFocusListener(this));
	}

	private void initScreen() {
		formLayout.setBackground(new SignupRoundedDrawable(this).roundedWithColor(3, 0xFFFFFFFF));
		// The instance id request is asynchronous; its result arrives later through
		// SignupTokenListener, not before initScreen returns.
		FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new SignupTokenListener(this));
		// Settings.Secure.getString returns null when the setting has no value, so deviceId can
		// become null despite its empty default.
		deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(), StringDecoder.decode(""));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// All three conditions must hold; a cancelled picker or a missing Intent leaves the e-mail
		// field unchanged.
		if (requestCode == 94 && resultCode == Activity.RESULT_OK && data != null) {
			emailInput.setText(data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME));
		}
	}

	public void setLoading(boolean isLoading) {
		if (isLoading) {
			// The dialog is created once and reused; later calls only show it again.
			if (progressDialog == null) {
				progressDialog = new ProgressDialog(ShakibSignupActivity.this);
				progressDialog.setCancelable(false);
				progressDialog.setCanceledOnTouchOutside(false);
			}
			progressDialog.show();
			// The custom layout replaces the dialog's default content after show on every call,
			// and each call adds a new RadialProgress into loadingLayout.
			progressDialog.setContentView(R.layout.loading_dialog);
			LinearLayout container = progressDialog.findViewById(R.id.loadingLayout);
			container.addView(new RadialProgress(this));
		} else {
			// Hiding before any show does nothing, because no dialog exists yet.
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
		}
	}
}
