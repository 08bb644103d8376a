/*
 * Shows a screen with three tabbed lists of entries filtered from a JSON response, and keeps a
 * realtime database listener attached for the activity's lifetime. onCreate binds views and wires
 * listeners in initViews, then initLogic builds the pager and tabs, hides the empty states, and
 * either shows a diagnostic toast or starts a background fetch. loadItems rebuilds all three lists
 * and their empty states from a response. updateMembership and openUploadForItem scan the shared
 * records list against a value stored in userPrefs. onStart repeats the diagnostic check and
 * starts a refresh only when a one-shot preference flag is present, and onDestroy detaches the
 * database listener.
 */
package com.quavaza.powerbyzerocode;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * List data, scratch maps and counters are fields, so the methods below share state between calls;
 * anything that touches views, such as loadItems, must run on the main thread.
 */
public class ShakibLudoActivity extends AppCompatActivity {

	
	/**
	 * Kept as a field so onDestroy can remove the same instance that initViews registered.
	 */
	private ChildEventListener dataListener;
	
	private Toolbar toolbar;
	private AppBarLayout appBar;
	private CoordinatorLayout coordinator;
	private LinearLayout headerOne;
	private LinearLayout headerTwo;
	private LinearLayout headerThree;
	private LinearLayout headerFour;
	private TabLayout mainTabs;
	private LinearLayout tabButtonOne;
	private LinearLayout tabButtonTwo;
	private LinearLayout tabButtonThree;
	ImageView iconOne;
	ImageView iconTwo;
	ImageView iconThree;
	private LinearLayout tabContainer;
	LinearLayout panelOne;
	LinearLayout panelTwo;
	LinearLayout panelThree;
	private LinearLayout pagerContainer;
	LinearLayout footerLayout;
	SwipeRefreshLayout refreshOne;
	private ScrollView scrollOne;
	private LinearLayout retryLayoutOne;
	private ImageView emptyIconOne;
	private TextView emptyTextOne;
	private TextView emptyTextTwo;
	private ExpandableListView listOne;
	SwipeRefreshLayout refreshTwo;
	private ScrollView scrollTwo;
	private LinearLayout retryLayoutTwo;
	private LottieAnimationView emptyAnimation;
	private TextView emptyTextThree;
	private TextView emptyTextFour;
	ProgressBar loadingBar;
	private ExpandableListView listTwo;
	SwipeRefreshLayout refreshThree;
	private ScrollView scrollThree;
	private LinearLayout retryLayoutThree;
	private ImageView emptyIconThree;
	private TextView emptyTextFive;
	private TextView emptyTextSix;
	private ExpandableListView listThree;
	
	ViewPager pager;
	TabLayout pageTabs;
	
	/**
	 * Obtained when the activity object is constructed, so dbReference below can be derived from
	 * it in its own initializer; Java runs field initializers in textual order.
	 */
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	/**
	 * Scratch map for the current first-list row; loadItems replaces it with a new map for each
	 * match, so each list entry is a distinct object.
	 */
	HashMap<String, Object> itemMapOne = new HashMap<>();
	/**
	 * Lookup index for updateMembership, kept as a double and cast to int on each access; it
	 * advances in step with the loop variable.
	 */
	private double loopIndex = 0.0;
	/**
	 * Set to 1 by updateMembership when any record matches; it stays 0 otherwise, which is what
	 * resets isMember to false.
	 */
	private double matchCount = 0.0;
	boolean isMember = false;
	private HashMap<String, Object> itemMapTwo = new HashMap<>();
	private HashMap<String, Object> itemMapThree = new HashMap<>();
	HashMap<String, Object> pendingData = new HashMap<>();
	String selectedId = "";
	/**
	 * Lookup index for openUploadForItem, handled the same way as loopIndex.
	 */
	private double uploadIndex = 0.0;
	/**
	 * Rows backing the first, second and third lists; loadItems clears and refills all three
	 * together.
	 */
	private ArrayList<HashMap<String, Object>> itemsOne = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> itemsTwo = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> itemsThree = new ArrayList<>();
	/**
	 * Rows scanned by updateMembership and openUploadForItem; each value read there is compared
	 * through toString, so a null value under a looked-up key throws NullPointerException.
	 */
	ArrayList<HashMap<String, Object>> records = new ArrayList<>();
	
	/**
	 * Reused for every launch of the upload screen; setClass and the four extras are reassigned
	 * before each start.
	 */
	Intent uploadIntent = new Intent();
	Intent secondaryIntent = new Intent();
	
	/**
	 * Holds a one-shot flag that onStart consumes before it triggers a refresh.
	 */
	private SharedPreferences startupPrefs; 
	ResponseCallback gameCallback;
	
	ActivityHelper pageHelper;
	
	/**
	 * Fixed child path of the database; initViews attaches dataListener here and onDestroy
	 * detaches it.
	 */
	private DatabaseReference dbReference = database.getReference(StringDecoder.decode(""));
	
	SharedPreferences loginPrefs;
	
	/**
	 * Supplies the stored value that record fields are matched against, with an empty-string
	 * default when the key is absent.
	 */
	SharedPreferences userPrefs;
	
	/**
	 * Binds every view from the layout set in onCreate, so it must run after setContentView or
	 * findViewById returns null. setSupportActionBar has to come before the getSupportActionBar
	 * calls, which would otherwise return null. Each listener receives this activity so it can
	 * reach its fields and methods. The database listener is attached last and stays registered
	 * until onDestroy.
	 */
	private void initViews(Bundle savedInstanceState) {
			appBar = findViewById(R.id.app_bar_layout);
			coordinator = findViewById(R.id.root_layout);
			toolbar = findViewById(R.id.toolbar_view);
			setSupportActionBar(toolbar);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
			toolbar.setNavigationOnClickListener(new LudoBackClickListener(this));
			headerOne = findViewById(R.id.header_one);
			headerTwo = findViewById(R.id.header_two);
			headerThree = findViewById(R.id.header_three);
			headerFour = findViewById(R.id.header_four);
			mainTabs = findViewById(R.id.main_tabs);
			tabButtonOne = findViewById(R.id.tab_button_one);
			tabButtonTwo = findViewById(R.id.tab_button_two);
			tabButtonThree = findViewById(R.id.tab_button_three);
			iconOne = findViewById(R.id.icon_one);
			iconTwo = findViewById(R.id.icon_two);
			iconThree = findViewById(R.id.icon_three);
			tabContainer = findViewById(R.id.tab_container);
			panelOne = findViewById(R.id.panel_one);
			panelTwo = findViewById(R.id.panel_two);
			panelThree = findViewById(R.id.panel_three);
			pagerContainer = findViewById(R.id.pager_container);
			footerLayout = findViewById(R.id.footer_layout);
			refreshOne = findViewById(R.id.refresh_one);
			scrollOne = findViewById(R.id.scroll_one);
			retryLayoutOne = findViewById(R.id.retry_layout_one);
			emptyIconOne = findViewById(R.id.empty_icon_one);
			emptyTextOne = findViewById(R.id.empty_text_one);
			emptyTextTwo = findViewById(R.id.empty_text_two);
			listOne = findViewById(R.id.list_one);
			refreshTwo = findViewById(R.id.refresh_two);
			scrollTwo = findViewById(R.id.scroll_two);
			retryLayoutTwo = findViewById(R.id.retry_layout_two);
			emptyAnimation = findViewById(R.id.empty_animation);
			emptyTextThree = findViewById(R.id.empty_text_three);
			emptyTextFour = findViewById(R.id.empty_text_four);
			loadingBar = findViewById(R.id.loading_bar);
			listTwo = findViewById(R.id.list_two);
			refreshThree = findViewById(R.id.refresh_three);
			scrollThree = findViewById(R.id.scroll_three);
			retryLayoutThree = findViewById(R.id.retry_layout_three);
			emptyIconThree = findViewById(R.id.empty_icon_three);
			emptyTextFive = findViewById(R.id.empty_text_five);
			emptyTextSix = findViewById(R.id.empty_text_six);
			listThree = findViewById(R.id.list_three);
			pageHelper = new ActivityHelper(ShakibLudoActivity.this);
			loginPrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
			userPrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
			startupPrefs =  getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
			// Registered before initLogic adds any tabs, so tab selections made there, including
			// selectTab(1), are delivered to this listener.
			mainTabs.addOnTabSelectedListener(new TabSelectionListener(this));
			tabButtonOne.setOnClickListener(new LudoFirstTabClickListener(this));
			tabButtonTwo.setOnClickListener(new LudoSecondTabClickListener(this));
			tabButtonThree.setOnClickListener(new LudoThirdTabClickListener(this));
			refreshOne.setOnRefreshListener(new LudoListOneRefreshListener(this));
			// Only the first panel's retry layout gets a click listener.
			retryLayoutOne.setOnClickListener(new EmptyClickListener(this));
			refreshTwo.setOnRefreshListener(new LudoListTwoRefreshListener(this));
			refreshThree.setOnRefreshListener(new LudoListThreeRefreshListener(this));
			gameCallback = new GameResponseCallback(ShakibLudoActivity.this);
			dataListener = new GameChildListener(ShakibLudoActivity.this);
			dbReference.addChildEventListener(dataListener);
	}
	
	
	/**
	 * Runs after initViews because every step uses bound views. It builds the pager first, titles
	 * the toolbar from an intent extra, tints the three icons, and adds three tabs, selecting the
	 * middle one to match the pager's starting page 1.
	 */
	private void initLogic() {
		setupViewPager();
		// A null outline provider removes the app bar's elevation shadow.
		appBar.setOutlineProvider(null);
		setTitle(getIntent().getStringExtra(StringDecoder.decode("")));
		toolbar.setNavigationContentDescription(StringDecoder.decode(""));
		tintImage(iconOne, StringDecoder.decode(""));
		tintImage(iconTwo, StringDecoder.decode(""));
		tintImage(iconThree, StringDecoder.decode(""));
		mainTabs.addTab(mainTabs.newTab().setText(StringDecoder.decode("")));
		mainTabs.addTab(mainTabs.newTab().setText(StringDecoder.decode("")));
		mainTabs.addTab(mainTabs.newTab().setText(StringDecoder.decode("")));
		// A pressed-state colour list whose colour is transparent makes the tab press ripple
		// invisible.
		mainTabs.setTabRippleColor(new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}}, new int[]{Color.TRANSPARENT}));
		selectTab(1);
		// Every empty-state view starts hidden, so none appears before loadItems decides which
		// lists are empty.
		emptyIconOne.setVisibility(View.GONE);
		emptyTextOne.setVisibility(View.GONE);
		emptyTextTwo.setVisibility(View.GONE);
		emptyAnimation.setVisibility(View.GONE);
		emptyTextThree.setVisibility(View.GONE);
		emptyTextFour.setVisibility(View.GONE);
		emptyIconThree.setVisibility(View.GONE);
		emptyTextFive.setVisibility(View.GONE);
		emptyTextSix.setVisibility(View.GONE);
		// A matching device report only shows a message; otherwise the check runs in the background
		final String networkType = CarrierInfo.buildDiagnosticReport(getApplicationContext());
		// Checks run in order and the first match wins, so a report that contains several markers
		// shows only the earliest matching message.
		if (networkType.contains(StringDecoder.decode(""))) {
			Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
		} else {
			if (networkType.contains(StringDecoder.decode(""))) {
				Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
			} else {
				if (networkType.contains(StringDecoder.decode("")) || networkType.contains(StringDecoder.decode("")) || networkType.contains(StringDecoder.decode(""))) {
					Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
				} else {
					if (networkType.contains(StringDecoder.decode(""))) {
						Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
					} else {
						if (networkType.contains(StringDecoder.decode(""))) {
							Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
						} else {
							// The fetch runs on its own thread, away from the main thread; any
							// view change driven by its result has to be posted back to the main
							// thread.
							new Thread(new GameFetchTask(this)).start();
						}
					}
				}
			}
		}
		listOne.setExpanded(true);
		listTwo.setExpanded(true);
		listThree.setExpanded(true);
		// Scroll bars are hidden on each scroll view and its list, and a transparent selector
		// suppresses the row highlight on touch.
		scrollOne.setVerticalScrollBarEnabled(false);
		listOne.setVerticalScrollBarEnabled(false);
		listOne.setSelector(android.R.color.transparent);
		scrollTwo.setVerticalScrollBarEnabled(false);
		listTwo.setVerticalScrollBarEnabled(false);
		listTwo.setSelector(android.R.color.transparent);
		scrollThree.setVerticalScrollBarEnabled(false);
		listThree.setVerticalScrollBarEnabled(false);
		listThree.setSelector(android.R.color.transparent);
	}
	
	
	/**
	 * Creates the pager in code at full width and content height, starts it on page 1, and adds it
	 * to pagerContainer. The page-change listener is added after setCurrentItem, so that initial
	 * move is not reported to it.
	 */
	public void setupViewPager() {
		pager = new ViewPager(this);
		pager.setLayoutParams(new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
		SectionPagerAdapter adapter = new SectionPagerAdapter(this);
		pager.setAdapter(adapter);
		pager.setCurrentItem(1);
		pagerContainer.addView(pager);
		pager.addOnPageChangeListener(new PageChangeListener(this));
		pageTabs = new TabLayout(this);
		pageTabs.setTabGravity(TabLayout.GRAVITY_FILL);
	}
	
	
	/**
	 * Takes a double and truncates it to int after a bounds check against the current tab count.
	 * With three tabs, 1.0 selects the second tab, 2.9 selects the third, and -1 or 3 do nothing.
	 * getTabAt can still return null, which is checked before select().
	 */
	public void selectTab(final double _position) {
		if (_position >= 0 && _position < mainTabs.getTabCount()) {
			TabLayout.Tab tab = mainTabs.getTabAt((int)_position);
			if (tab != null) {
				tab.select();
			}
		}
	}
	
	
	/**
	 * Builds a rounded GradientDrawable filled with _backgroundColor and stroked _borderWidth
	 * pixels wide, then wraps it in a RippleDrawable whose single empty state set applies
	 * _rippleColor in every state. With a null mask, the ripple is masked by the shape layer.
	 * Color.parseColor throws IllegalArgumentException on any unparseable colour string. Example:
	 * a radius of 20 and a border of 2 give 20-pixel corners and a 2-pixel outline.
	 */
	public void applyRippleBackground(final View _view, final String _backgroundColor, final String _rippleColor, final double _radius, final double _borderWidth, final String _borderColor) { 
		android.graphics.drawable.GradientDrawable backgroundShape = new android.graphics.drawable.GradientDrawable();
		backgroundShape.setColor(Color.parseColor(_backgroundColor));
		backgroundShape.setCornerRadius((float)_radius);
		// The border colour is a fixed prefix joined to _borderColor after every occurrence of a
		// fixed substring is removed from it; the background and ripple colours are parsed as
		// given.
		backgroundShape.setStroke((int)_borderWidth, Color.parseColor(StringDecoder.decode("").concat(_borderColor.replace(StringDecoder.decode(""), ""))));
		android.graphics.drawable.RippleDrawable rippleEffect = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{(Color.parseColor(_rippleColor))}), backgroundShape, null);
		_view.setBackground(rippleEffect); 
	} 
	
	
	/**
	 * Clears any existing filter, then applies the parsed colour through setColorFilter's default
	 * SRC_ATOP mode, so the icon's opaque pixels take that colour; an unparseable string throws
	 * IllegalArgumentException.
	 */
	public void tintImage(final ImageView _imageView, final String _hexColor) {
		_imageView.clearColorFilter();
		_imageView.setColorFilter(Color.parseColor(_hexColor.toString()));
	}
	
	
	/**
	 * Scans every entry of records and sets isMember to true when an entry matches on three
	 * fields: one equal to a fixed value, one equal to the value stored in userPrefs, and one
	 * equal to _appId. matchCount is reset to 0 first, so a scan with no match sets isMember back
	 * to false rather than leaving an earlier true. Example: with three records where only the
	 * second matches, matchCount becomes 1 and isMember becomes true; with an empty list the loop
	 * never runs and isMember becomes false.
	 */
	public void updateMembership(final String _appId) {
		loopIndex = 0;
		matchCount = 0;
		for(int i = 0; i < records.size(); i++) {
			// The && chain stops at the first failed comparison, so later fields are read only for
			// records that passed the earlier ones.
			if (records.get((int)loopIndex).get(StringDecoder.decode("")).toString().equals(StringDecoder.decode("")) && records.get((int)loopIndex).get(StringDecoder.decode("")).toString().equals(userPrefs.getString(StringDecoder.decode(""), "")) && records.get((int)loopIndex).get(StringDecoder.decode("")).toString().equals(_appId)) {
				matchCount = 1;
				isMember = true;
			}
			// loopIndex is the index actually used for lookups; it moves in step with i, so both
			// cover 0 to size-1.
			loopIndex++;
		}
		if (matchCount == 0) {
			isMember = false;
		}
	}
	
	
	/**
	 * Clears all three lists and scratch maps, parses _response as a JSON object, and reads the
	 * array stored under the key _branch. Each element goes through three separate checks, each
	 * comparing one field with an intent extra and another with a fixed value, so an element that
	 * meets more than one check lands in more than one list. Afterwards each list is shown if it
	 * has rows; otherwise its icon or animation and two texts are shown instead.
	 */
	public void loadItems(final String _response, final String _branch) {
		itemMapOne.clear();
		itemMapTwo.clear();
		itemMapThree.clear();
		itemsOne.clear();
		itemsTwo.clear();
		itemsThree.clear();
		// Any JSON error ends parsing, such as invalid text, a missing _branch key or a field
		// missing for getString. Rows added before the failure are kept, and the visibility
		// updates below still run. Example: an unparseable _response leaves all three lists empty,
		// so all three empty states appear.
		try {
			JSONArray jsonArray = new JSONObject(_response).getJSONArray(_branch);
			for(int i = 0; i < jsonArray.length(); i++) {
				JSONObject itemObject = jsonArray.getJSONObject(i);
				if (itemObject.getString(StringDecoder.decode("")).equals(getIntent().getStringExtra(StringDecoder.decode(""))) && itemObject.getString(StringDecoder.decode("")).equals(StringDecoder.decode(""))) {
					// A new map for each matching element keeps every row a separate object;
					// fourteen fields are copied as strings.
					itemMapOne = new HashMap<>();
					itemMapOne.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapOne.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapOne.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapOne.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapOne.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapOne.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapOne.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapOne.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapOne.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapOne.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapOne.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapOne.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapOne.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapOne.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemsOne.add(itemMapOne);
					// The adapter is recreated over the growing list after each match, and
					// notifyDataSetChanged then refreshes it.
					listOne.setAdapter(new ItemAdapterOne(this, itemsOne));
					((BaseAdapter)listOne.getAdapter()).notifyDataSetChanged();
				}
				if (itemObject.getString(StringDecoder.decode("")).equals(getIntent().getStringExtra(StringDecoder.decode(""))) && itemObject.getString(StringDecoder.decode("")).equals(StringDecoder.decode(""))) {
					itemMapTwo = new HashMap<>();
					itemMapTwo.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapTwo.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapTwo.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapTwo.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapTwo.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapTwo.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapTwo.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapTwo.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapTwo.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapTwo.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapTwo.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapTwo.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapTwo.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapTwo.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemsTwo.add(itemMapTwo);
					listTwo.setAdapter(new ItemAdapterTwo(this, itemsTwo));
					((BaseAdapter)listTwo.getAdapter()).notifyDataSetChanged();
				}
				if (itemObject.getString(StringDecoder.decode("")).equals(getIntent().getStringExtra(StringDecoder.decode(""))) && itemObject.getString(StringDecoder.decode("")).equals(StringDecoder.decode(""))) {
					itemMapThree = new HashMap<>();
					itemMapThree.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapThree.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapThree.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapThree.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapThree.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapThree.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapThree.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapThree.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapThree.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapThree.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapThree.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapThree.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapThree.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemMapThree.put(StringDecoder.decode(""), itemObject.getString(StringDecoder.decode("")));
					itemsThree.add(itemMapThree);
					listThree.setAdapter(new ItemAdapterThree(this, itemsThree));
					((BaseAdapter)listThree.getAdapter()).notifyDataSetChanged();
				}
			}
		} catch (Exception _e) {
		}
		// Example: two matches for the first check and none for the second show listOne with two
		// rows, while listTwo is hidden and its animation and two texts appear.
		if (itemsOne.size() > 0) {
			emptyIconOne.setVisibility(View.GONE);
			emptyTextOne.setVisibility(View.GONE);
			emptyTextTwo.setVisibility(View.GONE);
			listOne.setVisibility(View.VISIBLE);
		} else {
			listOne.setVisibility(View.GONE);
			emptyIconOne.setVisibility(View.VISIBLE);
			emptyTextOne.setVisibility(View.VISIBLE);
			emptyTextTwo.setVisibility(View.VISIBLE);
		}
		if (itemsTwo.size() > 0) {
			emptyAnimation.setVisibility(View.GONE);
			emptyTextThree.setVisibility(View.GONE);
			emptyTextFour.setVisibility(View.GONE);
			listTwo.setVisibility(View.VISIBLE);
		} else {
			listTwo.setVisibility(View.GONE);
			emptyAnimation.setVisibility(View.VISIBLE);
			emptyTextThree.setVisibility(View.VISIBLE);
			emptyTextFour.setVisibility(View.VISIBLE);
		}
		if (itemsThree.size() > 0) {
			emptyIconThree.setVisibility(View.GONE);
			emptyTextFive.setVisibility(View.GONE);
			emptyTextSix.setVisibility(View.GONE);
			listThree.setVisibility(View.VISIBLE);
		} else {
			listThree.setVisibility(View.GONE);
			emptyIconThree.setVisibility(View.VISIBLE);
			emptyTextFive.setVisibility(View.VISIBLE);
			emptyTextSix.setVisibility(View.VISIBLE);
		}
	}
	
	
	/**
	 * Looks through records for entries matching a fixed value, the value stored in userPrefs and
	 * _itemId, using the same three-field test as updateMembership. For each match it fills
	 * uploadIntent with the two paths, a value taken from that record and _itemId, starts the
	 * upload screen and applies the slide animation. With no match, nothing is launched and no
	 * message is shown.
	 */
	public void openUploadForItem(final String _branchPath, final String _detailPath, final String _itemId) {
		uploadIndex = 0;
		for(int i = 0; i < records.size(); i++) {
			if (records.get((int)uploadIndex).get(StringDecoder.decode("")).toString().equals(StringDecoder.decode("")) && records.get((int)uploadIndex).get(StringDecoder.decode("")).toString().equals(userPrefs.getString(StringDecoder.decode(""), "")) && records.get((int)uploadIndex).get(StringDecoder.decode("")).toString().equals(_itemId)) {
				uploadIntent.setClass(getApplicationContext(), ShakibUploadActivity.class);
				uploadIntent.putExtra(StringDecoder.decode(""), _branchPath);
				uploadIntent.putExtra(StringDecoder.decode(""), _detailPath);
				uploadIntent.putExtra(StringDecoder.decode(""), records.get((int)uploadIndex).get(StringDecoder.decode("")).toString());
				uploadIntent.putExtra(StringDecoder.decode(""), _itemId);
				startActivity(uploadIntent);
				// overridePendingTransition takes effect only when it is called right after
				// startActivity, as here.
				overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
			}
			uploadIndex++;
		}
	}
	
	
	/**
	 * Inflates the shared bottom-sheet layout, hides its notice section, and fills the info
	 * section with _title and _message. The sheet's container background is made transparent so
	 * the card's own rounded white background, built with radius 360, is the only visible shape.
	 * Each text view gets a typeface loaded from assets; createFromAsset throws if the asset is
	 * missing. The message is selectable, and a tap on the card goes to BottomSheetCloseListener
	 * along with the sheet.
	 */
	public void showDetailSheet(final String _title, final String _message) {
		int radius = 360;
		BottomSheetDialog sheet = new BottomSheetDialog(this);
		View view = getLayoutInflater().inflate(R.layout.bottom_sheet, null);
		sheet.setContentView(view);
		// design_bottom_sheet is the Material container that wraps the inflated content view.
		sheet.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
		LinearLayout noticeSheet = view.findViewById(R.id.notice_sheet);
		noticeSheet.setVisibility(View.GONE);
		TextView infoTitle = view.findViewById(R.id.info_title);
		TextView infoMessage = view.findViewById(R.id.info_message);
		// Looked up in the sheet's view, so this id refers to a view inside bottom_sheet, not the
		// activity's empty-state text.
		TextView infoFooter = view.findViewById(R.id.empty_text_two);
		LinearLayout infoCard = view.findViewById(R.id.info_card);
		infoTitle.setText(_title);
		infoMessage.setText(_message);
		infoCard.setBackground(new CornerColorDrawable(this).setCornerAndColor(radius, Color.WHITE));
		infoFooter.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
		infoMessage.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
		infoTitle.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
		infoMessage.setTextIsSelectable(true);
		infoCard.setOnClickListener(new BottomSheetCloseListener(this, sheet));
		sheet.show();
	}
	
	
	/**
	 * Works like showDetailSheet, but for the notice section: it hides the info section instead,
	 * fills the notice title and message, and uses CornerColorShape and BottomSheetDismissListener
	 * in place of the drawable and listener used there.
	 */
	public void showNoticeSheet(final String _title, final String _message) {
		int radius = 360;
		int cardColor = Color.WHITE;
		BottomSheetDialog sheet = new BottomSheetDialog(this);
		View view = getLayoutInflater().inflate(R.layout.bottom_sheet, null);
		sheet.setContentView(view);
		sheet.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
		LinearLayout infoSheet = view.findViewById(R.id.info_sheet);
		infoSheet.setVisibility(View.GONE);
		TextView noticeTitle = view.findViewById(R.id.notice_title);
		TextView noticeMessage = view.findViewById(R.id.notice_message);
		// Looked up in the sheet's view, like the footer in showDetailSheet, not in the activity
		// layout.
		TextView noticeFooter = view.findViewById(R.id.empty_text_one);
		LinearLayout noticeCard = view.findViewById(R.id.notice_card);
		noticeTitle.setText(_title);
		noticeMessage.setText(_message);
		noticeCard.setBackground(new CornerColorShape(this).setCornerAndColor(radius, cardColor));
		noticeFooter.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
		noticeMessage.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
		noticeTitle.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
		noticeMessage.setTextIsSelectable(true);
		noticeCard.setOnClickListener(new BottomSheetDismissListener(this, sheet));
		sheet.show();
	}
	
	
	/**
	 * Finishes directly instead of calling super, then applies the reverse slide; the transition
	 * must follow finish immediately to apply to this exit.
	 */
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
	}
	/**
	 * The layout must be set before initViews binds it, and initLogic runs last because it depends
	 * on the bound views and the registered listeners.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.shakib_ludo);
		initViews(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		
		initLogic();
	}

	/**
	 * Detaches the listener registered in initViews, so the database stops delivering child events
	 * to a destroyed activity.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		dbReference.removeEventListener(dataListener);
	}
	
	/**
	 * Runs on every start but acts only when startupPrefs holds the flag key. The key is removed
	 * with commit, which writes synchronously, before the check runs, so the refresh is attempted
	 * once each time the flag is set. The diagnostic chain is the same as in initLogic, and when
	 * no marker matches, GameRefreshTask runs on a new thread. On the first start this follows
	 * initLogic, so both a fetch and a refresh can be started.
	 */
	@Override
	public void onStart() {
		super.onStart();
		if (startupPrefs.contains(StringDecoder.decode(""))) {
			startupPrefs.edit().remove(StringDecoder.decode("")).commit();
			final String networkType = CarrierInfo.buildDiagnosticReport(getApplicationContext());
			if (networkType.contains(StringDecoder.decode(""))) {
				Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
			} else {
				if (networkType.contains(StringDecoder.decode(""))) {
					Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
				} else {
					if (networkType.contains(StringDecoder.decode("")) || networkType.contains(StringDecoder.decode("")) || networkType.contains(StringDecoder.decode(""))) {
						Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
					} else {
						if (networkType.contains(StringDecoder.decode(""))) {
							Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
						} else {
							if (networkType.contains(StringDecoder.decode(""))) {
								Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
							} else {
								new Thread(new GameRefreshTask(this)).start();
							}
						}
					}
				}
			}
		}
	}
}
