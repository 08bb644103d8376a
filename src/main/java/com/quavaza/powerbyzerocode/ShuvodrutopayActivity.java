/*
 * Payment screen with an amount field, a pay button and a WebView that can be shown in place of
 * the card layout. onCreate inflates the layout. bindViews then looks up views, enables JavaScript
 * and zoom in the WebView, attaches the web client, button listener and two response callbacks,
 * and starts a database child listener. setupViews styles the toolbar, input and button. Back
 * presses first walk the WebView's history, then restore the card, and only then close the screen;
 * showLoading shows or hides a non-cancellable loading dialog.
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
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;

import unnamed.StringDecoder;

public class ShuvodrutopayActivity extends AppCompatActivity {
    // Variables
    private FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
    String paymentUrl = "";
    HashMap<String, Object> requestMap = new HashMap<>();
    HashMap<String, Object> responseMap = new HashMap<>();
    String token = "";
    String orderId = "";
    String merchantId = "";

    // Declare all UI components
    private AppBarLayout appBarLayout;
    private CoordinatorLayout coordinatorLayout;
    private Toolbar toolbar;
    private LinearLayout contentLayout;
    LinearLayout cardLayout;
    WebView paymentWebView;
    EditText amountInput;
    private Button payButton;

    // Declare all API helpers
    ActivityHelper payApi;
    ActivityHelper paymentApi;

    // Declare all Preference objects
    SharedPreferences userPrefs;
    SharedPreferences configPrefs;

    // Declare all callbacks
    ResponseCallback payCallback;
    ResponseCallback paymentReturnCallback;
    private ChildEventListener childListener;
    Intent shareIntent = new Intent();
    private ProgressDialog loadingDialog;
    /**
     * Location watched by childListener from bindViews until onDestroy removes it.
     */
    private DatabaseReference dbReference = firebaseDatabase.getReference(StringDecoder.decode(""));

    // Logic Methods
    private void setupViews() {
        appBarLayout.setOutlineProvider(null);

        setTitle(StringDecoder.decode(""));
        toolbar.setNavigationContentDescription("");

        amountInput.setBackground(new StrokedBackgroundBuilder(this).build(20, 2, Color.BLACK, -657931));
        applyRippleStyle(payButton, StringDecoder.decode(""), StringDecoder.decode(""), 20, 0, StringDecoder.decode(""));
    }

    private void bindViews(Bundle savedInstanceState) {
        appBarLayout = findViewById(R.id.viewId);
        coordinatorLayout = findViewById(R.id.viewIdd);
        toolbar = findViewById(R.id.viewIddd);
        // setSupportActionBar must precede getSupportActionBar, so the up-button settings apply to
        // this toolbar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new ShuvodrutopayBackClickListener(this));
        contentLayout = findViewById(R.id.viewIdddd);
        cardLayout = findViewById(R.id.viewIdddde);
        paymentWebView = findViewById(R.id.viewFiveFiveFiveFiveFive);
        // JavaScript is turned on before any page is loaded, so scripts on the first page run.
        paymentWebView.getSettings().setJavaScriptEnabled(true);
        paymentWebView.getSettings().setSupportZoom(true);
        amountInput = findViewById(R.id.viewId5);
        payButton = findViewById(R.id.viewFiveFiveFiveFive);
        payApi = new ActivityHelper(this);
        userPrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
        configPrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
        paymentApi = new ActivityHelper(this);
        // The client is set before any load, so events from the first navigation already reach
        // PayWebViewClient.
        paymentWebView.setWebViewClient(new PayWebViewClient(this));
        payButton.setOnClickListener(new PayButtonClickListener(this));
        payCallback = new PayRequestCallback(this);
        paymentReturnCallback = new PaymentReturnCallback(this);
        childListener = new PaymentChildListener(this);
        dbReference.addChildEventListener(childListener);
    }

    // UI Helper Methods
    public void applyRippleStyle(View view, String fillColor, String rippleColor, double radius, double borderWidth, String borderColor) {
        // Colours go through Color.parseColor, which throws IllegalArgumentException on text it
        // cannot parse, and the stroke width is truncated to whole pixels, so 1.9 becomes 1.
        GradientDrawable baseShape = new GradientDrawable();
        baseShape.setColor(Color.parseColor(fillColor));
        baseShape.setCornerRadius((float) radius);
        baseShape.setStroke((int) borderWidth, Color.parseColor(StringDecoder.decode("") + borderColor.replace(StringDecoder.decode(""), "")));

        // A null mask clips the ripple to the rounded shape, and the single empty state set
        // applies the ripple colour in every state.
        RippleDrawable effectLayer = new RippleDrawable(
                new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(rippleColor)}),
                baseShape,
                null
        );

        view.setBackground(effectLayer);
    }

    /**
     * Shows the loading dialog when visible is true and dismisses it otherwise. The dialog is
     * built once and reused, but its content is re-inflated on each show.
     */
    public void showLoading(boolean visible) {
        if (visible) {
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog(this);
                loadingDialog.setCancelable(false);
                loadingDialog.setCanceledOnTouchOutside(false);
                // requestWindowFeature must be called before content is set, which is why it sits
                // in the one-time setup ahead of show and setContentView.
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            loadingDialog.show();
            // Setting the content after show replaces the previous layout, so each call gets a
            // fresh container holding exactly one new RadialProgress instead of stacked spinners.
            loadingDialog.setContentView(R.layout.activity_loading_indicator);
            LinearLayout outerShape = loadingDialog.findViewById(R.id.statusIcon);
            LinearLayout container = loadingDialog.findViewById(R.id.progressContainer);
            GradientDrawable containerShape = new GradientDrawable();
            containerShape.setColor(Color.parseColor(StringDecoder.decode("")));
            containerShape.setCornerRadius(30);
            containerShape.setStroke(0, Color.WHITE);
            outerShape.setBackground(containerShape);
            container.addView(new RadialProgress(this));
        } else {
            // Asking to hide before the dialog was ever created does nothing.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    // Overridden Methods
    @Override
    public void onBackPressed() {
        // Three outcomes: with the card layout GONE and WebView history available, back goes one
        // page back; with the card GONE and no history, the WebView is hidden and the card
        // restored; with the card visible, the screen closes with the slide animation.
        if (cardLayout.getVisibility() == View.GONE) {
            if (paymentWebView.canGoBack()) {
                paymentWebView.goBack();
            } else {
                paymentWebView.setVisibility(View.GONE);
                cardLayout.setVisibility(View.VISIBLE);
            }
        } else {
            finish();
            overridePendingTransition(R.anim.mobile_anim_slide_up, R.anim.mobile_anim_slide_down_ends);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before bindViews looks up views, and setupViews styles views that
        // bindViews has already found.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shuvodrutopay);
        bindViews(savedInstanceState);
        FirebaseApp.initializeApp(this);
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the same listener instance attached in bindViews, so database events stop after
        // the activity is destroyed.
        dbReference.removeEventListener(childListener);
    }
}
