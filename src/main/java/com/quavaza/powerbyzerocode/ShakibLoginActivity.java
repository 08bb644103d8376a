/*
 * Login screen that styles its form and button, requests a Firebase instance id, reads a
 * Settings.Secure value into androidId and asks for two runtime permissions. onCreate binds views
 * and creates click listeners, response callbacks and a child listener attached to the database
 * reference, then runs initScreen to apply styles and start these requests. onDestroy removes that
 * listener and cancels exitTimer. The first back press shows a toast and sets exitArmed to 1, a
 * press while it is 1 calls finishAffinity, and every press schedules LoginExitResetTask one
 * second later.
 */
package com.quavaza.powerbyzerocode;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.StringDecoder;

public class ShakibLoginActivity extends AppCompatActivity {
	
	   
	
	LinearLayout rootLayout;
	private ImageView logoImage;
	private LinearLayout formLayout;
	private TextView titleText;
	private TextInputLayout emailInputLayout;
	private TextInputLayout passwordInputLayout;
	private TextView registerLink;
	private LinearLayout firstLayout;
	private LinearLayout socialLayout;
	private LinearLayout loginLayout;
	private ImageView avatarImage;
	private TextView welcomeText;
	private TextView forgotText;
	private TextView versionText;
	private TextView signupText;
	
	/**
	 * Null until the first setLoading(true), then reused for every later call.
	 */
	private ProgressDialog progressDialog;
	LinearLayout loginButton;
	ProgressBar loadingBar;
	
	/**
	 * Every exitTask runs on exitTimer's own thread, not on the main thread; onDestroy cancels the
	 * timer.
	 */
	private TimerTask exitTask;
	private Timer exitTimer = new Timer ();
	
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	private DatabaseReference reference = database.getReference(StringDecoder.decode(""));
	private ChildEventListener childListener;
	
	HashMap<String, Object> dataMap = new HashMap<>();
	
	/**
	 * androidId is filled in initScreen, while token and linkUrl start empty.
	 */
	String token = "";
	String androidId = "";
	String linkUrl = "";
	
	Intent launchIntent = new Intent();
	Intent loginIntent = new Intent();
	
	SharedPreferences sessionPrefs;
	SharedPreferences loginPrefs;
	
	TextInputEditText emailInput;
	TextInputEditText passwordInput;
	
	ActivityHelper loginHelper;
	ActivityHelper registerHelper;
	ResponseCallback loginCallback;
	ResponseCallback registerCallback;
	private OnCompleteListener tokenListener;
	
	/**
	 * Back-press flag that holds only 0 or 1 in this class; onBackPressed calls finishAffinity
	 * only when it is 1.
	 */
	double exitArmed = 0;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		// initViews must come first, because initScreen uses the view fields it assigns.
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		initScreen();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		reference.removeEventListener(childListener);
		// Timer.cancel discards any exit task still pending and ends the timer thread, so no task
		// runs against the destroyed activity.
		exitTimer.cancel();
	}
	
	
	private void initViews(Bundle savedInstanceState) {
		
		rootLayout =  findViewById(R.id.rootLayout);
		logoImage =  findViewById(R.id.logoImage);
		formLayout =  findViewById(R.id.formLayout);
		titleText =  findViewById(R.id.titleText);
		emailInputLayout =  findViewById(R.id.emailInputLayout);
		passwordInputLayout =  findViewById(R.id.passwordInputLayout);
		registerLink =  findViewById(R.id.registerLink);
		firstLayout =  findViewById(R.id.firstLayout);
		socialLayout =  findViewById(R.id.socialLayout);
		loginLayout =  findViewById(R.id.loginLayout);
		
		emailInput =  findViewById(R.id.emailInput);
		passwordInput =  findViewById(R.id.passwordInput);
		loadingBar =  findViewById(R.id.loadingBar);
		loginButton =  findViewById(R.id.loginButton);
		avatarImage =  findViewById(R.id.avatarImage);
		welcomeText =  findViewById(R.id.welcomeText);
		forgotText =  findViewById(R.id.forgotText);
		versionText =  findViewById(R.id.versionText);
		signupText =  findViewById(R.id.signupText);
		loginPrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);


		loginHelper = new ActivityHelper(this);
		
		sessionPrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		
		registerHelper = new ActivityHelper(this);

		// Each clickable view gets its own listener object that holds this activity.
		registerLink.setOnClickListener(new RegisterRequestListener(this));
		
		loginButton.setOnClickListener(new LoginButtonListener(this));
		
		forgotText.setOnClickListener(new SignupClickListener(this));
		
		signupText.setOnClickListener(new LinkClickListener(this));
		
		
		
		loginCallback = new LoginResponseCallback(this);
		
		tokenListener = new TokenCompleteListener(this);
// Registered here and removed in onDestroy, so these two calls must stay paired.
childListener = new LoginChildListener(this);reference.addChildEventListener(childListener);
		
		registerCallback = new SignupResponseCallback(this);
	}
	
	private void initScreen() {
		titleText.setTextSize(22);
		formLayout.setBackground(new LoginRoundedDrawable(this).withCornerRadiusAndColor( 3, 0xFFFFFFFF));
		emailInputLayout.setBoxStrokeColor(0xFFFFFFFF);
		passwordInputLayout.setBoxStrokeColor(0xFFFFFFFF);
		loadingBar.setVisibility(View.GONE);
		// A radius of 360 is larger than half the height of a typical button, so the ends are
		// drawn fully rounded.
		styleButton(loginButton,StringDecoder.decode(""), StringDecoder.decode(""), 360, 0, StringDecoder.decode(""));
		// registerForToken only starts an asynchronous request; its result arrives later, after
		// the following lines have already run.
		registerForToken();
		androidId = Settings.Secure.getString(getApplicationContext().getContentResolver(), StringDecoder.decode(""));
		requestPermissions();
	}
	
	public void registerForToken() {
		// getInstanceId returns a Task, and FcmTokenListener is called once that task completes,
		// whether it succeeds or fails.
		FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new FcmTokenListener(this));
	}
	
	
	public void showSnackbar(View anchorView,  String message) {
		Snackbar.make(anchorView, message, Snackbar.LENGTH_LONG).show();
	}
	
	
	/**
	 * Same construction as ShakibJoinffActivity.styleButton: a rounded, stroked shape inside a
	 * ripple with a single state; Color.parseColor throws on colour text it cannot parse.
	 */
	public void styleButton( View view,  String normalColor,  String rippleColor,  double cornerRadius,  double strokeWidth,  String strokeColor) {
		GradientDrawable shape = new GradientDrawable();
		shape.setColor(Color.parseColor(normalColor));
		shape.setCornerRadius((float) cornerRadius);
		shape.setStroke((int) strokeWidth, Color.parseColor(new StringBuilder(StringDecoder.decode("")).append(strokeColor.replace(StringDecoder.decode(""), "")).toString()));
		RippleDrawable rippleDrawable = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(rippleColor)}), shape, null);
		view.setBackground(rippleDrawable);
	}
	
	
	/**
	 * Same lazy, reused dialog as the join screen; false does nothing before the first show.
	 */
	public void setLoading( boolean isLoading) {
		if (isLoading) {
			if (progressDialog == null) {
				progressDialog = new ProgressDialog(ShakibLoginActivity.this);
				progressDialog.setCancelable(false);
				progressDialog.setCanceledOnTouchOutside(false);
				progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			}
			progressDialog.show();
			progressDialog.setContentView(R.layout.loading_dialog);
			LinearLayout bg = progressDialog.findViewById(R.id.mainLayout);
			LinearLayout container = progressDialog.findViewById(R.id.loadingLayout);
			GradientDrawable gd = new GradientDrawable();
			gd.setColor(Color.parseColor(StringDecoder.decode("")));
			gd.setCornerRadius(30);
			gd.setStroke(0, 0xFFFFFFFF);
			bg.setBackground(gd);
			container.addView(new RadialProgress(this));
			
			} else {
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			
		}
	}

	public void requestPermissions() {
		// If either permission is denied, both are requested together; if both are already granted
		// nothing happens. The answer returns asynchronously under request code 1001.
		if (ContextCompat.checkSelfPermission(this, StringDecoder.decode("")) == PackageManager.PERMISSION_DENIED || ContextCompat.checkSelfPermission(this, StringDecoder.decode("")) == PackageManager.PERMISSION_DENIED) {
			    ActivityCompat.requestPermissions(this, new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, 1001);
		}
	}

	@Override
	public void onBackPressed() {
		if (exitArmed == 1) {
			
			finishAffinity();
			
		}else {
			    ToastHelper.showToast(getApplicationContext(), StringDecoder.decode(""));
			exitArmed = 1;
		}
		// Runs on every press, armed or not. A new LoginExitResetTask is created each time because
		// a TimerTask can be scheduled only once, and it runs on the timer thread 1000 ms later.
		exitTask = new LoginExitResetTask(this);exitTimer.schedule(exitTask, 1000);
	}
	
	
}
