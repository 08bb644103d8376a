/*
 * Withdrawal screen with four selectable option cards, an account field, an amount field and a
 * submit button; on opening it also requests a signed token from a remote endpoint. onCreate
 * inflates the layout. bindViews then looks up views, creates the preference stores, four request
 * helpers, click listeners and callbacks, and starts a database child listener. setupViews styles
 * the screen, checks a device diagnostic report, and builds and sends the token. setupViews uses
 * everything bindViews creates, so the two must run in that order; the child listener added in
 * bindViews is removed in onDestroy.
 */
package com.quavaza.powerbyzerocode;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;

import unnamed.StringDecoder;

public class ShakibWithdrawActivity extends AppCompatActivity {
    // Variables
    private FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
    HashMap<String, Object> pendingData = new HashMap<>();
    HashMap<String, Object> requestData = new HashMap<>();
    String paymentMethod = "";
    double minimumAmount = 0;
    String transactionId = "";
    /**
     * Base64 key text read from withdrawPrefs in setupViews; signPayload strips surrounding text
     * from it before decoding it as a PKCS#8 private key.
     */
    String privateKey = "";
    String tokenId = "";
    /**
     * After setupViews succeeds this holds the unsigned token text plus separator plus signature,
     * and it is the value sent in the withdraw request body.
     */
    String signedToken = "";
    private String selectedMethod = "";
    HashMap<String, Object> requestBody = new HashMap<>();
    HashMap<String, Object> payloadMap = new HashMap<>();
    String userId = "";
    HashMap<String, Object> notificationHeaders = new HashMap<>();
    HashMap<String, Object> notificationBody = new HashMap<>();
    String notificationUrl = "";
    String savedEmail = "";
    private String savedPhone = "";

    // Declare all UI components
    private AppBarLayout appBarLayout;
    private CoordinatorLayout coordinatorLayout;
    private Toolbar toolbar;
    private LinearLayout contentLayout;
    private LinearLayout cardLayout;
    private HorizontalScrollView scrollView;
    private TextInputLayout amountInputLayout;
    private LinearLayout topLayout;
    TextView minimumText;
    private LinearLayout sectionLayout;
    private TextView titleText;
    private LinearLayout methodLayout;
    private ImageView iconView;
    TextView headerText;
    private TextView subtitleText;
    private LinearLayout footerLayout;
    LinearLayout cardOne;
    LinearLayout cardTwo;
    LinearLayout cardThree;
    LinearLayout cardFour;
    private ImageView logoView;
    ImageView statusIconOne;
    private ImageView altIconOne;
    ImageView statusIconTwo;
    private ImageView altIconTwo;
    ImageView statusIconThree;
    private ImageView altIconThree;
    ImageView statusIconFour;
    TextInputEditText accountInput;
    private TextView labelText;
    private TextInputLayout amountLayout;
    TextInputEditText amountInput;
    ProgressBar progressBar;
    Button submitButton;

    // Declare all API helpers
    ActivityHelper cardApi;
    ActivityHelper historyApi;
    ActivityHelper notificationApi;
    ActivityHelper withdrawApi;

    // Declare all Preference objects
    SharedPreferences prefs;
    SharedPreferences sessionPrefs;
    private SharedPreferences withdrawPrefs;
    private SharedPreferences cachePrefs;

    // Declare all callbacks
    ResponseCallback cardCallback;
    ResponseCallback historyCallback;
    ResponseCallback notificationCallback;
    ResponseCallback withdrawCallback;
    private OnCompleteListener taskListener;
    Calendar calendar = Calendar.getInstance();
    /**
     * Database location watched by childListener from bindViews until onDestroy removes the same
     * listener instance.
     */
    private DatabaseReference databaseRef = firebaseDatabase.getReference(StringDecoder.decode(""));
    private ChildEventListener childListener;

    // Logic Methods
    String signPayload(String payload, String keyText) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException {
        // Text is removed before decoding because the basic Base64 decoder below throws
        // IllegalArgumentException on any character outside its alphabet, including line breaks.
        keyText = keyText.replace(StringDecoder.decode(""), "");
        keyText = keyText.replace(StringDecoder.decode(""), "");
        // Unlike the two literal replace calls above, replaceAll treats its first argument as a
        // regular expression, so one pattern can remove several different characters at once.
        keyText = keyText.replaceAll(StringDecoder.decode(""), "");

        // The decoded bytes are treated as an unencrypted PKCS#8 private key; bytes in another
        // format make generatePrivate throw InvalidKeySpecException, which reaches the caller's
        // catch.
        byte[] decodedKey = Base64.getDecoder().decode(keyText);

        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(decodedKey);
        PrivateKey privateKey = KeyFactory.getInstance(StringDecoder.decode("")).generatePrivate(keySpec);

        Signature signature = Signature.getInstance(StringDecoder.decode(""));
        signature.initSign(privateKey);

        // The exact UTF-8 bytes of the payload are signed, so a verifier must check against the
        // same text with no re-encoding or whitespace change.
        signature.update(payload.getBytes(StandardCharsets.UTF_8));
        byte[] signedBytes = signature.sign();

        // URL-safe Base64 without padding yields ceil(4n/3) characters for n signature bytes; for
        // example, 64 bytes give 86 characters. The output never contains '+', '/' or '='.
        return Base64.getUrlEncoder().withoutPadding().encodeToString(signedBytes);
    }

    private void setupViews() {
        // Clearing the outline provider removes the app bar's elevation shadow.
        appBarLayout.setOutlineProvider(null);
        setTitle(StringDecoder.decode(""));
        toolbar.setNavigationContentDescription(StringDecoder.decode(""));

        // Navigation bar colouring needs API 21, and the light-navigation-bar flag has an effect
        // only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(Color.parseColor(StringDecoder.decode("")));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }

        // setElevation takes pixels, so 5 is a raw pixel value and the shadow looks smaller on
        // dense screens.
        cardLayout.setElevation(5);
        cardLayout.setBackground(new RoundedShapeDrawable(this).withCornerRadiusAndColor(30, Color.WHITE));
        headerText.setText(prefs.getString(StringDecoder.decode(""), ""));

        // The report is tested against several markers in order. The first match shows a long
        // toast (duration 1 is LENGTH_LONG) and stops the chain, and FetchUrlTask is started only
        // when no marker matches. The token request further down runs in every case.
        String buildIntegrityStatus = DeviceSecurityChecker.buildDiagnosticReport(getApplicationContext());
        if (buildIntegrityStatus.contains(StringDecoder.decode(""))) {
            Toast.makeText(getApplicationContext(), StringDecoder.decode(""), 1).show();
        } else {
            if (buildIntegrityStatus.contains(StringDecoder.decode(""))) {
                Toast.makeText(getApplicationContext(), StringDecoder.decode(""), 1).show();
            } else {
                if (buildIntegrityStatus.contains(StringDecoder.decode("")) || buildIntegrityStatus.contains(StringDecoder.decode("")) || buildIntegrityStatus.contains(StringDecoder.decode(""))) {
                    Toast.makeText(getApplicationContext(), StringDecoder.decode(""), 1).show();
                } else {
                    if (buildIntegrityStatus.contains(StringDecoder.decode(""))) {
                        Toast.makeText(getApplicationContext(), StringDecoder.decode(""), 1).show();
                    } else {
                        if (buildIntegrityStatus.contains(StringDecoder.decode(""))) {
                            Toast.makeText(getApplicationContext(), StringDecoder.decode(""), 1).show();
                        } else {
                            // FetchUrlTask runs on its own thread, so its work stays off the main
                            // thread.
                            new Thread(new FetchUrlTask(this)).start();
                        }
                    }
                }
            }
        }

        savedEmail = prefs.getString(StringDecoder.decode(""), "");

        cardOne.setElevation(5);
        // Every applyRippleStyle call in this method passes a border width of 0, so no stroke is
        // drawn, but the border colour text must still parse.
        applyRippleStyle(cardOne, StringDecoder.decode(""), StringDecoder.decode(""), 10, 0, StringDecoder.decode(""));
        cardTwo.setElevation(5);
        applyRippleStyle(cardTwo, StringDecoder.decode(""), StringDecoder.decode(""), 10, 0, StringDecoder.decode(""));
        cardThree.setElevation(5);
        applyRippleStyle(cardThree, StringDecoder.decode(""), StringDecoder.decode(""), 10, 0, StringDecoder.decode(""));
        cardFour.setElevation(5);
        applyRippleStyle(cardFour, StringDecoder.decode(""), StringDecoder.decode(""), 10, 0, StringDecoder.decode(""));
        
        // INVISIBLE rather than GONE keeps the icons' space in the layout, so the cards keep their
        // size if an icon is later made visible.
        statusIconOne.setVisibility(View.INVISIBLE);
        statusIconTwo.setVisibility(View.INVISIBLE);
        statusIconThree.setVisibility(View.INVISIBLE);
        statusIconFour.setVisibility(View.INVISIBLE);

        tintImage(statusIconOne, StringDecoder.decode(""));
        tintImage(statusIconTwo, StringDecoder.decode(""));
        tintImage(statusIconThree, StringDecoder.decode(""));
        tintImage(statusIconFour, StringDecoder.decode(""));

        amountInputLayout.setBoxStrokeColor(Color.BLACK);
        amountLayout.setBoxStrokeColor(Color.BLACK);

        minimumText.setTextSize(13);
        progressBar.setVisibility(View.GONE);

        applyRippleStyle(submitButton, StringDecoder.decode(""), StringDecoder.decode(""), 10, 0, StringDecoder.decode(""));

        tintProgress(progressBar, StringDecoder.decode(""));

        // Both values are read from withdrawPrefs each time the screen is created, so a stored key
        // or token changed elsewhere is picked up the next time this activity opens.
        privateKey = withdrawPrefs.getString(StringDecoder.decode(""), "");
        tokenId = withdrawPrefs.getString(StringDecoder.decode(""), "");
        try {
            String header = StringDecoder.decode("");
            long now = System.currentTimeMillis();
            // Worked example: now = 1,700,000,000,000 ms gives exp = 1,700,003,600,000 ms, which
            // becomes 1,700,003,600 after the division below; 1000 * 60 * 60 = 3,600,000 fits in
            // an int before it is widened.
            long exp = now + (1000 * 60 * 60); // Token valid for 1 hour (defined in milliseconds)
            long iat = now; // Current time
            // Integer division by 1000 truncates to whole seconds, so the payload carries seconds
            // while the local values stay in milliseconds.
            String bankPayload = String.format(StringDecoder.decode(""), tokenId, exp / 1000, iat / 1000);
            String encodedHeader = Base64.getUrlEncoder().withoutPadding().encodeToString(header.getBytes(StandardCharsets.UTF_8));
            String encodedPayload = Base64.getUrlEncoder().withoutPadding().encodeToString(bankPayload.getBytes(StandardCharsets.UTF_8));
            // The signature covers exactly the encoded header, separator and encoded payload, so
            // signedToken below is this same text with a separator and the signature appended.
            String unsignedToken = encodedHeader + StringDecoder.decode("") + encodedPayload;

            String signature = signPayload(unsignedToken, privateKey);
            signedToken = unsignedToken + StringDecoder.decode("") + signature;

            String endpoint = StringDecoder.decode("");
            // A fresh map replaces any earlier body, so no leftover entries are sent.
            requestBody = new HashMap<>();
            requestBody.put(StringDecoder.decode(""), StringDecoder.decode(""));
            requestBody.put(StringDecoder.decode(""), signedToken);

            // The body must be handed to the helper before startRequest. The reply goes to
            // withdrawCallback, which bindViews has already created.
            withdrawApi.setParams(requestBody, 1);
            withdrawApi.startRequest(StringDecoder.decode(""), endpoint, "", withdrawCallback);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, StringDecoder.decode("") + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void bindViews(Bundle savedInstanceState) {
        appBarLayout = findViewById(R.id.viewId);
        coordinatorLayout = findViewById(R.id.viewIdd);
        toolbar = findViewById(R.id.viewIddd);
        // setSupportActionBar must come before the getSupportActionBar calls, so that they act on
        // this toolbar's action bar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new WithdrawBackClickListener(this));
        contentLayout = findViewById(R.id.viewIdddd);
        cardLayout = findViewById(R.id.viewIdddde);
        scrollView = findViewById(R.id.viewFour);
        amountInputLayout = findViewById(R.id.viewId7);
        topLayout = findViewById(R.id.viewIdddddddd);
        minimumText = findViewById(R.id.statusText);
        sectionLayout = findViewById(R.id.viewIdddddddddd);
        titleText = findViewById(R.id.toolbarTitle);
        methodLayout = findViewById(R.id.viewIddddddd);
        iconView = findViewById(R.id.icon);
        headerText = findViewById(R.id.toolbarSubtitle);
        subtitleText = findViewById(R.id.statusLabel);
        footerLayout = findViewById(2131230761);
        cardOne = findViewById(R.id.viewIdddddddddddd);
        cardTwo = findViewById(R.id.viewIdddddddddddde);
        cardThree = findViewById(R.id.viewIdddddddddddied);
        cardFour = findViewById(R.id.viewFourFour);
        logoView = findViewById(R.id.logoImage);
        statusIconOne = findViewById(R.id.successIcon);
        altIconOne = findViewById(R.id.viewIdddddddddddddde);
        statusIconTwo = findViewById(R.id.viewIdddddddddddddded);
        altIconTwo = findViewById(R.id.viewIdddddddddddddded07387);
        statusIconThree = findViewById(R.id.viewIdddddddddddddded333);
        altIconThree = findViewById(R.id.viewIdddddddddddddded3387);
        statusIconFour = findViewById(R.id.viewIdddddddddddddded73);
        accountInput = findViewById(R.id.viewId8);
        labelText = findViewById(R.id.payAmount);
        amountLayout = findViewById(R.id.viewId4);
        amountInput = findViewById(R.id.viewId5);
        progressBar = findViewById(R.id.progressContainer);
        submitButton = findViewById(R.id.loginButton);
        // The helpers, preference stores and callbacks are all created here, before setupViews
        // reads prefs and withdrawPrefs and sends through withdrawApi with withdrawCallback.
        cardApi = new ActivityHelper(this);
        prefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
        historyApi = new ActivityHelper(this);
        sessionPrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
        notificationApi = new ActivityHelper(this);
        withdrawApi = new ActivityHelper(this);
        withdrawPrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
        cachePrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
        cardOne.setOnClickListener(new SelectOptionOneClickListener(this));
        cardTwo.setOnClickListener(new SelectOptionTwoClickListener(this));
        cardThree.setOnClickListener(new SelectOptionThreeClickListener(this));
        cardFour.setOnClickListener(new SelectOptionFourClickListener(this));
        submitButton.setOnClickListener(new WithdrawClickListener(this));
        cardCallback = new WithdrawCallback(this);
        childListener = new MinimumChildListener(this);
        // Attaching here delivers child events from the moment the screen is created; onDestroy
        // detaches this same childListener instance.
        databaseRef.addChildEventListener(childListener);
        historyCallback = new SubmitCallback(this);
        notificationCallback = new EmptyResultCallback(this);
        withdrawCallback = new WithdrawTokenCallback(this);
        taskListener = new TaskCompleteListener(this);
    }

    // UI Helper Methods
    public void applyRippleStyle(View view, String fillColor, String rippleColor, double radius, double borderWidth, String borderColor) {
        // Builds a rounded shape with fill and stroke and wraps it in a ripple. Each colour string
        // goes through Color.parseColor, which throws IllegalArgumentException for text it cannot
        // parse.
        GradientDrawable baseShape = new GradientDrawable();
        baseShape.setColor(Color.parseColor(fillColor));
        baseShape.setCornerRadius((float) radius);
        // The stroke width is cast to int pixels, so fractional widths are truncated; for example,
        // 1.9 becomes 1.
        baseShape.setStroke((int) borderWidth, Color.parseColor(StringDecoder.decode("") + borderColor.replace(StringDecoder.decode(""), "")));

        // A ColorStateList with one empty state set matches every state, so the ripple always uses
        // one colour. With a null mask, the ripple is clipped to the shape's rounded outline.
        RippleDrawable effectLayer = new RippleDrawable(
                new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(rippleColor)}),
                baseShape,
                null
        );

        view.setBackground(effectLayer);
    }
    
    public void tintImage(ImageView imageView, String colorCode) {
        imageView.clearColorFilter();
        imageView.setColorFilter(Color.parseColor(colorCode.toString()));
    }

    public void tintProgress(ProgressBar bar, String colorHex) {
        // SRC_IN keeps the spinner's alpha shape and replaces its colour with the given one.
        bar.getIndeterminateDrawable().setColorFilter(Color.parseColor(colorHex), PorterDuff.Mode.SRC_IN);
    }

    // Overridden Methods
    @Override
    public void onBackPressed() {
        // Calling overridePendingTransition right after finish replaces the default exit animation
        // with the slide animations.
        finish();
        overridePendingTransition(R.anim.mobile_anim_slide_up, R.anim.mobile_anim_slide_down_ends);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: the layout must be set before bindViews finds views, and bindViews
        // must run before setupViews, which uses the views, preferences, helpers and callbacks it
        // creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shakib_withdraw);
        bindViews(savedInstanceState);
        FirebaseApp.initializeApp(this);
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the listener stops database events from reaching this activity after it is
        // destroyed.
        databaseRef.removeEventListener(childListener);
    }
}
