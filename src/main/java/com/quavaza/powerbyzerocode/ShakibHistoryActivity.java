/*
 * Shows a history screen whose two lists, empty-state layout and placeholder image all start
 * hidden. onCreate runs initViews to find views, attach listeners and open preferences, then
 * initializes Firebase, then calls setupUi. setupUi styles the cards and navigation bar, then
 * builds a device diagnostic report. Only when no checked marker appears in the report does it
 * start HistoryFetchTask on a new thread and show a non-cancelable progress dialog. The data
 * fields and the progressDialog are package-private, so other classes in the package that receive
 * this activity can reach them.
 */
package com.quavaza.powerbyzerocode;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

public class ShakibHistoryActivity extends AppCompatActivity {
	
	// View variables
	private AppBarLayout appBarLayout;
	private CoordinatorLayout coordinatorLayout;
	private Toolbar toolbar;
	private LinearLayout frameLayout;
	private LinearLayout cardLayout;
	TextView subtitleText;
	LinearLayout emptyLayout;
	ListView historyList;
	ListView pendingList;
	LinearLayout primaryCard;
	LinearLayout secondaryCard;
	private ImageView logoImage;
	private TextView headerText;
	ImageView primaryIcon;
	private ImageView secondaryIcon;
	private TextView countText;
	ImageView placeholderImage;
	private LottieAnimationView loadingAnimation;
	private TextView balanceText;
	TextView totalText;
	
	// SharedPreferences instances
	SharedPreferences settingsPrefs;
	SharedPreferences prefs;
	
	// Other variables
	ActivityHelper sessionHelper;
	ResponseCallback sessionCallback;
	ProgressDialog progressDialog;
	/**
	 * Package-private item maps, so other classes in the package can read and fill them; they
	 * start empty.
	 */
	HashMap<String, Object> itemData = new HashMap<>();
	ArrayList<HashMap<String, Object>> historyItems = new ArrayList<>();
	ArrayList<HashMap<String, Object>> pendingItems = new ArrayList<>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shakib_history);
		
		// Initialize views and data
		initViews(savedInstanceState);
		// Firebase is initialized before setupUi, so it is ready before setupUi can start the
		// fetch thread.
		FirebaseApp.initializeApp(this);
		
		// Setup UI
		setupUi();
	}
	
	/**
	 * Must run after setContentView, since every findViewById here searches the inflated layout.
	 */
	private void initViews(Bundle savedInstanceState) {
		// Find all views
		appBarLayout = findViewById(R.id.appbar);
		coordinatorLayout = findViewById(R.id.coordinator);
		toolbar = findViewById(R.id.toolbar);
		// setSupportActionBar must come first, or the two getSupportActionBar calls below would
		// return null and throw.
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new BackButtonListener(this));
		frameLayout = findViewById(R.id.frame);
		cardLayout = findViewById(R.id.cardview19);
		subtitleText = findViewById(R.id.textview50);
		emptyLayout = findViewById(R.id.emptylayout);
		historyList = findViewById(R.id.listview3);
		pendingList = findViewById(R.id.listview4);
		primaryCard = findViewById(R.id.cardview22);
		secondaryCard = findViewById(R.id.cardview23);
		logoImage = findViewById(R.id.imageview8);
		headerText = findViewById(R.id.textview46);
		primaryIcon = findViewById(R.id.imageview14);
		secondaryIcon = findViewById(R.id.imageview15);
		countText = findViewById(R.id.textview57);
		placeholderImage = findViewById(R.id.imageview16);
		loadingAnimation = findViewById(R.id.lottieanimationview4);
		balanceText = findViewById(R.id.textview58);
		totalText = findViewById(R.id.textview59);
		
		// Initialize SharedPreferences
		settingsPrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		sessionHelper = new ActivityHelper(this);
		prefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		
		// Setup click listeners and callbacks
		primaryCard.setOnClickListener(new RefreshClickListener(this));
		secondaryCard.setOnClickListener(new ActionClickListener(this));
		sessionCallback = new ResultCallbackImpl(this);
	}
	
	@Override
	public void onBackPressed() {
		finish();
		// Called after finish so these two animations replace the default exit transition.
		overridePendingTransition(R.anim.cstm_full_anim_left, R.anim.cstm_shrink_anim_right);
	}
	
	private void setupUi() {
		// AppBar configuration
		appBarLayout.setOutlineProvider(null);
		setTitle(StringDecoder.decode(""));
		toolbar.setNavigationContentDescription(StringDecoder.decode(""));
		
		// Navigation bar configuration
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setNavigationBarColor(Color.parseColor(StringDecoder.decode("")));
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
		}

		// The elevation is in pixels; both cards get a corner radius of 10 and a stroke width of 0
		// from applyCardStyle.
		primaryCard.setElevation(5);
		applyCardStyle(primaryCard, StringDecoder.decode(""), StringDecoder.decode(""), 10, 0, StringDecoder.decode(""));
		tintImage(primaryIcon, StringDecoder.decode(""));
		
		// Style the second card
		secondaryCard.setElevation(5);
		applyCardStyle(secondaryCard, StringDecoder.decode(""), StringDecoder.decode(""), 10, 0, StringDecoder.decode(""));
		
		// Tint and hide the placeholder image
		tintImage(placeholderImage, StringDecoder.decode(""));
		placeholderImage.setVisibility(View.GONE);
		
		// Set subtitle text size
		subtitleText.setTextSize(17);
		emptyLayout.setVisibility(View.GONE);
		
		// Set balance text size
		balanceText.setTextSize(23);
		
		// Hide list views
		historyList.setVisibility(View.GONE);
		pendingList.setVisibility(View.GONE);

		historyList.setVerticalScrollBarEnabled(false);
		pendingList.setVerticalScrollBarEnabled(false);
		
		// Start Diagnostics
		String report = DeviceSecurityChecker.buildDiagnosticReport(getApplicationContext());
		// The checks form a first-match chain: a report holding the first marker shows only that
		// toast, even if later markers also match. Any toast branch leaves fetching false, so the
		// method returns early, no dialog is built, and progressDialog stays null.
		boolean fetching = false;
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
			new Thread(new HistoryFetchTask(this)).start();
			fetching = true;
		}
		if (!fetching) {
			return;
		}
		
		// Setup ProgressDialog
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(StringDecoder.decode(""));
		ProgressBar pb = new ProgressBar(this);
		// mutate() gives this drawable its own state, so the color filter does not tint other
		// progress bars that share the same drawable.
		android.graphics.drawable.Drawable drawable = pb.getIndeterminateDrawable().mutate();
		drawable.setColorFilter(Color.parseColor(StringDecoder.decode("")), android.graphics.PorterDuff.Mode.SRC_IN);
		progressDialog.setIndeterminateDrawable(drawable);
		// Non-cancelable, so back presses and outside taps cannot dismiss it while the fetch runs.
		progressDialog.setCancelable(false);
		progressDialog.show();
	}
	
	/**
	 * Builds a rounded GradientDrawable with a fill and a stroke, then wraps it in a
	 * RippleDrawable. The single empty state array matches every view state, so the ripple always
	 * uses rippleColor. strokeWidth is truncated to int, so 1.9 becomes 1. Color.parseColor throws
	 * IllegalArgumentException on any color string it cannot parse, including the stroke color
	 * assembled from a prefix plus strokeColor with a substring removed.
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
		
		RippleDrawable ripple = new RippleDrawable(colorStateList, shape, null);
		view.setBackground(ripple);
	}
	
	/**
	 * Clears the old filter, then applies the parsed color. An unparseable color throws before any
	 * new tint is set.
	 */
	public void tintImage(ImageView imageView, String color) {
		imageView.clearColorFilter();
		imageView.setColorFilter(Color.parseColor(color.toString()));
	}
}
