/*
 * Lists the user's referrals. onCreate binds two info texts, the list with its loading and empty
 * views, opens two private preference files and pairs two network helpers with ReferralInfoHandler
 * and ReferralResultHandler. ReferralFetchTask starts on a background thread unless
 * DeviceSecurityChecker reports the device as blocked. applyRoundedStyle gives any view a ripple
 * background over a rounded, stroked shape.
 */
package com.quavaza.powerbyzerocode;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

public class ShakibReferralActivity extends AppCompatActivity {
    private Toolbar toolbar;
    TextView primaryInfoText;
    TextView secondaryInfoText;
    ListView referralListView;
    View loadingView;
    View emptyView;

    SharedPreferences userPrefs;
    SharedPreferences serverPrefs;
    ActivityHelper referralRequest;
    ActivityHelper userRequest;
    ResponseCallback referralRequestListener;
    ResponseCallback userRequestListener;
    HashMap<String, Object> userInfo = new HashMap<>();
    HashMap<String, Object> requestParams = new HashMap<>();
    /**
     * Each row is a map from field name to value.
     */
    ArrayList<HashMap<String, Object>> referralList = new ArrayList<>();
    String infoValue = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shakib_referral);
        toolbar = findViewById(R.id.referralToolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        primaryInfoText = findViewById(R.id.referralPrimaryInfo);
        secondaryInfoText = findViewById(R.id.referralSecondaryInfo);
        referralListView = findViewById(R.id.referralList);
        loadingView = findViewById(R.id.referralLoading);
        emptyView = findViewById(R.id.referralEmpty);
        // Long presses on rows go to NoOpItemLongClickListener instead of the list's default
        // handling.
        referralListView.setOnItemLongClickListener(new NoOpItemLongClickListener(this));
        userPrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
        serverPrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
        referralRequest = new ActivityHelper(this);
        userRequest = new ActivityHelper(this);
        referralRequestListener = new ReferralInfoHandler(this);
        userRequestListener = new ReferralResultHandler(this);
        if (!DeviceSecurityChecker.blocked(getApplicationContext())) {
            new Thread(new ReferralFetchTask(this)).start();
        }
    }

    /**
     * Builds a GradientDrawable from fill, radius and stroke and wraps it in a RippleDrawable with
     * no mask. Color.parseColor throws IllegalArgumentException when a color string does not
     * parse. The int cast truncates the stroke width, so 1.9 becomes 1.
     */
    public void applyRoundedStyle(View view, String bgColor, String rippleColor, double radius, double strokeWidth, String strokeColor) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.parseColor(bgColor));
        shape.setCornerRadius((float) radius);
        // The stroke color loses every occurrence of a decoded substring and gains a decoded
        // prefix before it is parsed.
        shape.setStroke((int) strokeWidth, Color.parseColor(StringDecoder.decode("") + strokeColor.replace(StringDecoder.decode(""), "")));
        // One empty state set matches every view state, so the ripple always uses rippleColor.
        ColorStateList rippleColors = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(rippleColor)});
        view.setBackground(new RippleDrawable(rippleColors, shape, null));
    }
}
