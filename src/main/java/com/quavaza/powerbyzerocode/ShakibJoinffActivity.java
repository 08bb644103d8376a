/*
 * Screen that shows values passed in its launching Intent, a total built from two cached
 * preference numbers, option radios and up to four text inputs, and styles its card, button and
 * input boxes. onCreate runs initViews, which binds views, opens three preference files, builds
 * helpers, click and checked-change listeners and callbacks, and attaches a child listener to the
 * database reference. It then runs setupViews, which styles views, fills text through
 * populateFromIntent and sets statusValue. onStart and joinFetchAmount each build a device report
 * and either show one warning toast or start a background task on a new thread. setLoading shows
 * or dismisses a single reused loading dialog, and onDestroy detaches the child listener.
 */
package com.quavaza.powerbyzerocode;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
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
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;

import unnamed.StringDecoder;

public class ShakibJoinffActivity extends AppCompatActivity {
	
	   
	/**
	 * Left package-private, unlike most view fields below, so classes in this package that are
	 * handed this activity can reach them directly.
	 */
	TextView detailText;
	TextView totalText;
	TextView submitButton;
	TextView hintText;
	
	/**
	 * Null until the first setLoading(true), then kept and reused for every later call.
	 */
	private ProgressDialog progressDialog;
	
	private Toolbar toolbar;
	private LinearLayout contentLayout;
	private ScrollView scrollView;
	private LinearLayout firstLayout;
	private LinearLayout cardLayout;
	private LinearLayout balanceLayout;
	private TextView headerText;
	private LinearLayout secondLayout;
	private TextView secondText;
	private LinearLayout thirdLayout;
	private TextView thirdText;
	LinearLayout fourthLayout;
	private TextView fourthText;
	private LinearLayout fifthLayout;
	private TextView fifthText;
	private TextView infoLabel;
	private TextView nameText;
	private TextView priceLabel;
	private TextView phoneText;
	private TextView amountText;
	private TextView optionText;
	private LinearLayout optionLayout;
	private TextView subtitleText;
	private TextView noteText;
	
	private AppBarLayout appBar;
	private CoordinatorLayout coordinator;
	
	/**
	 * Both are assigned when the activity object is constructed, before onCreate runs; reference
	 * is the node that initViews attaches childListener to and onDestroy detaches it from.
	 */
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	private DatabaseReference reference = database.getReference(StringDecoder.decode(""));
	private ChildEventListener childListener;
	
	HashMap<String, Object> dataMap = new HashMap<>();
	HashMap<String, Object> extraMap = new HashMap<>();
	
	String statusValue = "";
	String emailValue = "";
	String phoneValue = "";
	
	Intent launchIntent = new Intent();
	
	/**
	 * Three separate private preference files, all opened in initViews; cachePrefs supplies the
	 * two numbers that setupViews adds into totalText.
	 */
	SharedPreferences prefs;
	SharedPreferences sessionPrefs;
	SharedPreferences cachePrefs;
	
	RadioButton firstOptionRadio;
	RadioButton secondOptionRadio;
	RadioButton thirdOptionRadio;
	TextInputLayout firstPlayerLayout;
	TextInputLayout secondPlayerLayout;
	TextInputLayout thirdPlayerLayout;
	TextInputLayout fourthPlayerLayout;
	TextInputEditText firstPlayerInput;
	TextInputEditText secondPlayerInput;
	TextInputEditText thirdPlayerInput;
	TextInputEditText fourthPlayerInput;
	
	    /**
	     * Two independent helper instances and two callbacks, all created in initViews with this
	     * activity as their only argument.
	     */
	    ActivityHelper firstHelper;
	    ActivityHelper secondHelper;
	ResponseCallback firstCallback;
	ResponseCallback secondCallback;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.join_ff);
		// initViews must run before setupViews, because setupViews styles and fills the view
		// fields that initViews assigns; in the other order those fields are still null.
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		setupViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the addChildEventListener call in initViews, so the reference stops
		// delivering child events to this destroyed activity.
		reference.removeEventListener(childListener);
	}
	
	
	private void initViews(Bundle savedInstanceState) {
		appBar = findViewById(R.id.appBar);
		coordinator = findViewById(R.id.coordinator);
		
		// The toolbar has to become the support action bar first, because getSupportActionBar()
		// returns null until setSupportActionBar has been called.
		toolbar =  findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new JoinffBackClickListener(this));
		contentLayout =  findViewById(R.id.contentLayout);
		scrollView =  findViewById(R.id.scrollView);
		hintText =  findViewById(R.id.hintText);
		submitButton =  findViewById(R.id.submitButton);
		firstLayout =  findViewById(R.id.firstLayout);
		cardLayout =  findViewById(R.id.cardLayout);
		balanceLayout =  findViewById(R.id.balanceLayout);
		headerText =  findViewById(R.id.headerText);
		secondLayout =  findViewById(R.id.secondLayout);
		secondText =  findViewById(R.id.secondText);
		thirdLayout =  findViewById(R.id.thirdLayout);
		thirdText =  findViewById(R.id.thirdText);
		fourthLayout =  findViewById(R.id.fourthLayout);
		fourthText =  findViewById(R.id.fourthText);
		fifthLayout =  findViewById(R.id.fifthLayout);
		fifthText =  findViewById(R.id.fifthText);
		totalText =  findViewById(R.id.totalText);
		infoLabel =  findViewById(R.id.infoLabel);
		nameText =  findViewById(R.id.nameText);
		priceLabel =  findViewById(R.id.priceLabel);
		detailText =  findViewById(R.id.detailText);
		phoneText =  findViewById(R.id.phoneText);
		amountText =  findViewById(R.id.amountText);
		optionText =  findViewById(R.id.optionText);
		optionLayout =  findViewById(R.id.optionLayout);
		subtitleText =  findViewById(R.id.subtitleText);
		noteText =  findViewById(R.id.noteText);
		// The four player layouts and inputs are bound to the name, email, phone and password ids;
		// populateFromIntent hides all four layouts unless its first comparison matches.
		firstPlayerLayout =  findViewById(R.id.nameInputLayout);
		secondPlayerLayout =  findViewById(R.id.emailInputLayout);
		thirdPlayerLayout =  findViewById(R.id.phoneInputLayout);
		fourthPlayerLayout =  findViewById(R.id.passwordInputLayout);
		firstOptionRadio =  findViewById(R.id.firstOptionRadio);
		secondOptionRadio =  findViewById(R.id.secondOptionRadio);
		thirdOptionRadio =  findViewById(R.id.thirdOptionRadio);
		
		firstPlayerInput =  findViewById(R.id.nameInput);
		secondPlayerInput =  findViewById(R.id.emailInput);
		thirdPlayerInput =  findViewById(R.id.phoneInput);
		fourthPlayerInput =  findViewById(R.id.passwordInput);
		firstHelper = new ActivityHelper(this);
		    secondHelper = new ActivityHelper(this);
		prefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);


		cachePrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		
		sessionPrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		

		// Each radio gets its own checked-change listener; populateFromIntent later calls
		// setChecked(true) on the first radio, which fires its listener when the state changes.
		submitButton.setOnClickListener(new JoinffConfirmDialogClickListener(this));
		
		firstOptionRadio.setOnCheckedChangeListener(new Multiplier1CheckedListener(this));
		
		secondOptionRadio.setOnCheckedChangeListener(new Multiplier2CheckedListener(this));
		
		thirdOptionRadio.setOnCheckedChangeListener(new Multiplier4CheckedListener(this));
		
		
		    firstCallback = new BalanceRequestCallback(this);
		secondCallback = new PurchaseRequestCallback(this);
// Registered here and removed in onDestroy, so these two calls must stay paired.
childListener = new ChildEventHandler(this);reference.addChildEventListener(childListener);
		
	}
	
	private void setupViews() {
		// A null outline provider leaves the view with no outline, so the app bar casts no
		// elevation shadow.
		appBar.setOutlineProvider(null);
		
		setTitle(StringDecoder.decode(""));
		toolbar.setNavigationContentDescription(StringDecoder.decode(""));
		// White backgrounds with a radius of 10 for the card and the balance row, and a black
		// background with a radius of 5 for the amount badge.
		cardLayout.setBackground(new JoinffRoundedBackground(this).withCornerRadiusAndColor( 10, 0xFFFFFFFF));
		headerText.setTextSize(17);
		// Both cached values must be numeric text, because the default for a missing key is an
		// empty string and Double.parseDouble throws NumberFormatException on it. The sum is cast
		// to long, which truncates toward zero; for example, 12.5 plus 30.75 gives 43.25 and is
		// shown as 43.
		totalText.setText(StringDecoder.decode("") + String.valueOf((long)(Double.parseDouble(cachePrefs.getString(StringDecoder.decode(""), "")) + Double.parseDouble(cachePrefs.getString(StringDecoder.decode(""), "")))));
		balanceLayout.setBackground(new JoinffRoundedDrawableOne(this).setCornerRadiusAndColor( 10, 0xFFFFFFFF));
		amountText.setBackground(new JoinffRoundedDrawableTwo(this).setCornerRadiusAndColor( 5, 0xFF000000));
		firstPlayerLayout.setBoxStrokeColor(0xFF000000);
		secondPlayerLayout.setBoxStrokeColor(0xFF000000);
		thirdPlayerLayout.setBoxStrokeColor(0xFF000000);
		fourthPlayerLayout.setBoxStrokeColor(0xFF000000);
		// Radius 10 and stroke width 0 give the submit button rounded corners and no visible
		// border.
		styleButton(submitButton,StringDecoder.decode(""), StringDecoder.decode(""), 10, 0, StringDecoder.decode(""));
		// Runs after initViews has attached the radio listeners, so the setChecked(true) inside
		// populateFromIntent reaches its listener.
		populateFromIntent();
		scrollView.setVerticalScrollBarEnabled(false);
		hintText.setVisibility(View.GONE);
		statusValue = StringDecoder.decode("");
	}
	
	
	@Override
	public void onStart() {
		super.onStart();
		// The checks run in order and stop at the first substring found in the report, so at most
		// one toast appears; the background task starts only when none of them match.
		String reportData = DeviceSecurityChecker.buildDiagnosticReport(getApplicationContext());
		if (reportData.contains(StringDecoder.decode(""))) {
			    Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
		}else if(reportData.contains(StringDecoder.decode(""))) {
			    Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
		}else if(reportData.contains(StringDecoder.decode("")) || reportData.contains(StringDecoder.decode("")) || reportData.contains(StringDecoder.decode(""))) {
			    Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
		}else if(reportData.contains(StringDecoder.decode(""))) {
			    Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
		}else if(reportData.contains(StringDecoder.decode(""))) {
			    Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
		}else {
			// A new thread is started on every onStart, so returning to this screen starts the
			// fetch task again.
			new Thread(new JoinNetworkFetchTask(this)).start();
		}
		
	}
	
	/**
	 * Uses the same ordered report check as onStart, but when nothing matches it hands players to
	 * JoinffAmountFetchTask on a new thread.
	 */
	public void joinFetchAmount(double players) {
		String reportData = DeviceSecurityChecker.buildDiagnosticReport(getApplicationContext());
		if (reportData.contains(StringDecoder.decode(""))) {
			    Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
		}else if(reportData.contains(StringDecoder.decode(""))) {
			    Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
		}else if(reportData.contains(StringDecoder.decode("")) || reportData.contains(StringDecoder.decode("")) || reportData.contains(StringDecoder.decode(""))) {
			    Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
		}else if(reportData.contains(StringDecoder.decode(""))) {
			    Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
		}else if(reportData.contains(StringDecoder.decode(""))) {
			    Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
		}else {new Thread(new JoinffAmountFetchTask(this, players)).start();}
		
	}
	
	
	/**
	 * Every extra read here must be present, because getStringExtra returns null for a missing key
	 * and concat or equals on that null throws NullPointerException. When the first comparison
	 * matches, the option section is hidden, the first radio is checked and the player inputs stay
	 * visible. Otherwise all four player layouts are hidden and either the third radio is hidden
	 * or optionText gets new text.
	 */
	public void populateFromIntent() {
		headerText.setText(getIntent().getStringExtra(StringDecoder.decode("")));
		nameText.setText(StringDecoder.decode("").concat(getIntent().getStringExtra(StringDecoder.decode(""))));
		phoneText.setText(getIntent().getStringExtra(StringDecoder.decode("")));
		amountText.setText(getIntent().getStringExtra(StringDecoder.decode("")).concat(StringDecoder.decode("")));
		if (getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode(""))) {
			    optionText.setVisibility(View.GONE);
			optionLayout.setVisibility(View.GONE);
			firstOptionRadio.setChecked(true);
		}else {
			if (getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode(""))) {
				    thirdOptionRadio.setVisibility(View.GONE);
			}else {
				    optionText.setText(StringDecoder.decode(""));
			}
			firstPlayerLayout.setVisibility(View.GONE);
			secondPlayerLayout.setVisibility(View.GONE);
			thirdPlayerLayout.setVisibility(View.GONE);
			fourthPlayerLayout.setVisibility(View.GONE);
		}
		
	}
	
	/**
	 * Builds a filled, rounded shape with a stroke and wraps it in a RippleDrawable. The
	 * ColorStateList has one empty state set, which matches every state, so the ripple always uses
	 * rippleColor; with a null mask the ripple is clipped to the shape. Color.parseColor throws
	 * IllegalArgumentException on text it cannot parse.
	 */
	public void styleButton( View view,  String normalColor,  String rippleColor,  double cornerRadius,  double strokeWidth,  String strokeColor) {
		GradientDrawable shape = new GradientDrawable();
		shape.setColor(Color.parseColor(normalColor));
		shape.setCornerRadius((float) cornerRadius);
		// The stroke colour text is a fixed prefix followed by strokeColor with one substring
		// removed; strokeWidth is truncated to int, so a width of 0 draws no border.
		shape.setStroke((int) strokeWidth, Color.parseColor(new StringBuilder(StringDecoder.decode("")).append(strokeColor.replace(StringDecoder.decode(""), "")).toString()));
		RippleDrawable rippleDrawable = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(rippleColor)}), shape, null);
		view.setBackground(rippleDrawable);
	}
	
		
	/**
	 * Calling this with false before the dialog has ever been created does nothing.
	 */
	public void setLoading( boolean isLoading) {
		if (isLoading) {
			if (progressDialog == null) {
				progressDialog = new ProgressDialog(ShakibJoinffActivity.this);
				// Set the ProgressDialog to be non-cancelable when touched outside the dialog
				progressDialog.setCancelable(false);
				progressDialog.setCanceledOnTouchOutside(false);
				// requestWindowFeature must be called before the dialog's content is set, which is
				// why it sits in the one-time setup block.
				progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			}
			
			// setContentView after show() inflates a fresh layout on each call, so the container
			// found below is new each time and holds exactly one RadialProgress.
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
				// dismiss keeps the instance, so the next setLoading(true) reuses the same dialog.
				progressDialog.dismiss();
			}
			
			}
	}
	
	@Override
	public void onBackPressed() {
		// finish is called first, and overridePendingTransition then replaces the closing
		// animation with fade_in and slide_out.
		finish();
		overridePendingTransition(R.anim.fade_in, R.anim.slide_out);
		
	}
}
