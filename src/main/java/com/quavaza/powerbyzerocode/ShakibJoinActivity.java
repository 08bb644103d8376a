/*
 * Shows a join form filled from the launching intent. onCreate runs initViews to find views,
 * create two helpers, open three preference files and attach listeners and callbacks, then
 * initializes Firebase, then calls setupViews. setupViews styles the form, shows a total summed
 * from two stored values, and calls bindIntentData to choose between a role radio section and two
 * player inputs. Each onStart, and each processAmount call, runs the same first-match device
 * diagnostic chain. A background runnable starts only when no marker matches. showProgress keeps
 * one lazily built dialog that it shows and dismisses.
 */
package com.quavaza.powerbyzerocode;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;

import unnamed.StringDecoder;

public class ShakibJoinActivity extends AppCompatActivity {
	
	// View variables
	private AppBarLayout appBarLayout;
	private CoordinatorLayout coordinatorLayout;
	private Toolbar toolbar;
	private LinearLayout headerLayout;
	private ScrollView formScroll;
	TextView bannerText;
	TextView submitButton;
	private LinearLayout rowOne;
	private LinearLayout balanceLayout;
	private LinearLayout priceLayout;
	private TextView nameText;
	private LinearLayout roleRow;
	private TextView statusText;
	private LinearLayout amountRow;
	private TextView amountText;
	LinearLayout doubleFeeRow;
	private TextView dateText;
	private LinearLayout extraRow;
	private TextView extraText;
	TextView totalText;
	private TextView priceText;
	private TextView labelText;
	private TextView valueText;
	TextView doubleFeeText;
	private TextView titleLabel;
	private TextView subtitleLabel;
	private TextView roleLabel;
	private LinearLayout roleContainer;
	private TextView hintLabel;
	TextInputLayout firstPlayerLayout;
	TextInputLayout secondPlayerLayout;
	RadioButton singleOptionRadio;
	RadioButton doubleOptionRadio;
	TextInputEditText firstPlayerInput;
	TextInputEditText secondPlayerInput;
	
	// SharedPreferences instances
	SharedPreferences userPrefs;
	SharedPreferences appPrefs;
	SharedPreferences cachePrefs;
	
	// Other variables
	private ProgressDialog progressDialog;
	ActivityHelper sessionHelper;
	ResponseCallback sessionCallback;
	ActivityHelper prefsHelper;
	ResponseCallback prefsCallback;
	HashMap<String, Object> formData = new HashMap<>();
	HashMap<String, Object> extraData = new HashMap<>();
	/**
	 * Both start empty and are package-private, so other classes in the package can read and set
	 * them.
	 */
	String selectedRole = "";
	Intent launchIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shakib_join);
		
		// Initialize views and data
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);

		// Setup UI and logic
		setupViews();
	}
	
	@Override
	public void onBackPressed() {
		finish();
		// The custom exit animation only takes effect because it is set right after finish.
		overridePendingTransition(R.anim.cstm_full_anim_left, R.anim.cstm_shrink_anim_right);
	}
	
	private void initViews(Bundle savedInstanceState) {
		// Find all views
		appBarLayout = findViewById(R.id.appbar);
		coordinatorLayout = findViewById(R.id.coordinator);
		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new JoinBackClickListener(this));
		headerLayout = findViewById(R.id.frame);
		formScroll = findViewById(R.id.vscroll);
		bannerText = findViewById(R.id.textview44);
		submitButton = findViewById(R.id.pay);
		rowOne = findViewById(R.id.linear20);
		balanceLayout = findViewById(R.id.cardview19);
		priceLayout = findViewById(R.id.linear17);
		nameText = findViewById(R.id.textview47);
		roleRow = findViewById(R.id.emptylayout);
		statusText = findViewById(R.id.textview46);
		amountRow = findViewById(R.id.linear21);
		amountText = findViewById(R.id.textview57);
		doubleFeeRow = findViewById(R.id.linear22);
		dateText = findViewById(R.id.textview50);
		extraRow = findViewById(R.id.linear23);
		extraText = findViewById(R.id.textview58);
		totalText = findViewById(R.id.textview30);
		priceText = findViewById(R.id.textview59);
		labelText = findViewById(R.id.textview41);
		valueText = findViewById(R.id.textview54);
		doubleFeeText = findViewById(R.id.textview37);
		titleLabel = findViewById(R.id.textview45);
		subtitleLabel = findViewById(R.id.textview56);
		roleLabel = findViewById(R.id.textview55);
		roleContainer = findViewById(R.id.linear19);
		hintLabel = findViewById(R.id.textview22);
		firstPlayerLayout = findViewById(R.id.textinputlayout3);
		secondPlayerLayout = findViewById(R.id.textinputlayout4);
		singleOptionRadio = findViewById(R.id.radio1);
		doubleOptionRadio = findViewById(R.id.radio2);
		firstPlayerInput = findViewById(R.id.inputedittext3);
		secondPlayerInput = findViewById(R.id.inputedittext4);
		
		// Initialize helpers and SharedPreferences
		sessionHelper = new ActivityHelper(this);
		prefsHelper = new ActivityHelper(this);
		userPrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		appPrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		cachePrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		
		// Setup click listeners
		submitButton.setOnClickListener(new JoinButtonClickListener(this));
		singleOptionRadio.setOnCheckedChangeListener(new SingleOptionCheckListener(this));
		doubleOptionRadio.setOnCheckedChangeListener(new DoubleOptionCheckListener(this));
		sessionCallback = new JoinRequestCallbackImpl(this);
		prefsCallback = new JoinResponseHandler(this);
	}
	
	private void setupViews() {
		appBarLayout.setOutlineProvider(null);
		setTitle(StringDecoder.decode(""));
		toolbar.setNavigationContentDescription(StringDecoder.decode(""));

		balanceLayout.setBackground(new ShakibJoinRoundedDrawableOne(this).setCornerRadiusAndColor(10, 0xFFFFFFFF));

		nameText.setTextSize(17);

		// Both stored values must be numeric strings. A missing key returns "", which
		// Double.parseDouble rejects with NumberFormatException during onCreate. The sum is
		// truncated, not rounded: "10.5" + "20.7" gives 31.2, which is shown as 31.
		totalText.setText(StringDecoder.decode("").concat(String.valueOf((long)(Double.parseDouble(appPrefs.getString(StringDecoder.decode(""), "")) + Double.parseDouble(appPrefs.getString(StringDecoder.decode(""), ""))))));

		priceLayout.setBackground(new ShakibJoinRoundedDrawableTwo(this).setCornerRadiusAndColor(10, 0xFFFFFFFF));

		subtitleLabel.setBackground(new ShakibJoinRoundedDrawableThree(this).setCornerRadiusAndColor(5, 0xFF000000));

		// 0xFF000000 is fully opaque black, used for both input box outlines.
		firstPlayerLayout.setBoxStrokeColor(0xFF000000);
		secondPlayerLayout.setBoxStrokeColor(0xFF000000);
		applyCardStyle(submitButton, StringDecoder.decode(""), StringDecoder.decode(""), 10, 0, StringDecoder.decode(""));

		// Runs after the styling above, so the intent text lands on views that are already styled.
		bindIntentData();
		formScroll.setVerticalScrollBarEnabled(false);
		bannerText.setVisibility(View.GONE);
	}
	
	public void bindIntentData() {

		// getStringExtra returns null for an absent extra. The concat and equals calls below then
		// throw NullPointerException, so the launching intent must supply every key read here.
		nameText.setText(getIntent().getStringExtra(StringDecoder.decode("")));


		labelText.setText(StringDecoder.decode("").concat(getIntent().getStringExtra(StringDecoder.decode(""))));
		titleLabel.setText(getIntent().getStringExtra(StringDecoder.decode("")));
		subtitleLabel.setText(getIntent().getStringExtra(StringDecoder.decode("")).concat(StringDecoder.decode("")));

		// When the extra matches, the role section is hidden and single mode is preselected. If
		// the radio was unchecked, setChecked(true) fires its change listener. Otherwise only the
		// two player inputs are hidden.
		if (getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode(""))) {
            roleLabel.setVisibility(View.GONE);
            roleContainer.setVisibility(View.GONE);
            singleOptionRadio.setChecked(true);
        }
		 else {
            firstPlayerLayout.setVisibility(View.GONE);
            secondPlayerLayout.setVisibility(View.GONE);
        }
	}
	
	/**
	 * Uses the same first-match chain as onStart. Any matched marker shows one toast and drops the
	 * request. Otherwise players is handed to AmountRemoteFetchRunnable on a new thread.
	 */
	public void processAmount(double players) {
		// Run the device check before starting the request
		String report = DeviceSecurityChecker.buildDiagnosticReport(getApplicationContext());
		if (report.contains(StringDecoder.decode(""))) {
			Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
		} else if (report.contains(StringDecoder.decode(""))) {
			Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
		} else if (report.contains(StringDecoder.decode("")) || report.contains(StringDecoder.decode("")) || report.contains(StringDecoder.decode(""))) {
			Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
		} else if (report.contains(StringDecoder.decode(""))) {
			Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
		} else if (report.contains(StringDecoder.decode(""))) {
			Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
		} else {
			new Thread(new AmountRemoteFetchRunnable(this, players)).start();
		}
	}
	
	/**
	 * Identical to applyCardStyle in ShakibHistoryActivity: truncated stroke width, single-state
	 * ripple color, and IllegalArgumentException on any unparseable color.
	 */
	public void applyCardStyle(View view, String bgColor, String rippleColor, double radius, double strokeWidth, String strokeColor) {
		GradientDrawable shape = new GradientDrawable();
		shape.setColor(Color.parseColor(bgColor));
		shape.setCornerRadius((float)radius);
		shape.setStroke((int)strokeWidth, Color.parseColor(StringDecoder.decode("") + strokeColor.replace(StringDecoder.decode(""), "")));
		
		android.content.res.ColorStateList colorStateList = new android.content.res.ColorStateList(
				new int[][]{new int[]{}},
				new int[]{Color.parseColor(rippleColor)}
		);
		
		android.graphics.drawable.RippleDrawable ripple = new android.graphics.drawable.RippleDrawable(colorStateList, shape, null);
		view.setBackground(ripple);
	}
	
	// --- Progress Helper (showProgress) ---
	public void showProgress(final boolean show) {
		if (show) {
			if (progressDialog == null) {
				progressDialog = new ProgressDialog(this);
				progressDialog.setCancelable(false);
				progressDialog.setCanceledOnTouchOutside(false);
				progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			}
			progressDialog.show();
			progressDialog.setContentView(R.layout.cstm_progress);
			
			LinearLayout topLayer = progressDialog.findViewById(R.id.toplayer);
			LinearLayout bottomLayer = progressDialog.findViewById(R.id.bottomlayer);
			
			// Setup topLayer Background (Rounded)
			GradientDrawable roundShape = new GradientDrawable();
			roundShape.setColor(Color.parseColor(StringDecoder.decode("")));
			roundShape.setCornerRadius(30);
			// A stroke width of 0 draws no border, leaving only the fill with a 30-pixel corner
			// radius.
			roundShape.setStroke(0, 0xFFFFFFFF);
			topLayer.setBackground(roundShape);
			
			// Setup bottomLayer with RadialProgress view
			RadialProgress progressView = new RadialProgress(this);
			bottomLayer.addView(progressView);
		} else if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}
	
	@Override
	public void onStart() {
		// onStart runs whenever the activity becomes visible, including on return from another
		// screen. Each time the check passes, a new thread runs another RemoteFetchRunnable.
		super.onStart();
		// Run the device check before loading data
		String report = DeviceSecurityChecker.buildDiagnosticReport(getApplicationContext());
		if (report.contains(StringDecoder.decode(""))) {
			Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
		} else if (report.contains(StringDecoder.decode(""))) {
			Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
		} else if (report.contains(StringDecoder.decode("")) || report.contains(StringDecoder.decode("")) || report.contains(StringDecoder.decode(""))) {
			Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
		} else if (report.contains(StringDecoder.decode(""))) {
			Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
		} else if (report.contains(StringDecoder.decode(""))) {
			Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
		} else {
			new Thread(new RemoteFetchRunnable(this)).start();
		}
		
	}
	
}
