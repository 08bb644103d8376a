/*
 * Wallet screen. onCreate binds a balance card, three value TextViews and eight buttons, each
 * button getting its own listener class that holds this activity. Two Firebase Realtime Database
 * references get WalletChildListener and SettingsChildListener, which onDestroy detaches again. A
 * WalletFetchRunnable starts on a new thread unless DeviceSecurityChecker reports the device as
 * blocked. The link strings, walletType, both value maps, the Intents and the value TextViews are
 * package-private and start empty. Other classes in the package are expected to fill them.
 */
package com.quavaza.powerbyzerocode;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;

import unnamed.StringDecoder;

public class ShakibWalletActivity extends AppCompatActivity {
    private FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
    Intent navIntent = new Intent();
    Intent linkIntent = new Intent();
    /**
     * Nothing in this class assigns the four link strings. Any listener that reads one before it
     * is set elsewhere gets an empty string.
     */
    String linkOne = "";
    String linkTwo = "";
    String linkThree = "";
    String linkFour = "";
    String walletType = "";
    HashMap<String, Object> primaryValues = new HashMap<>();
    HashMap<String, Object> secondaryValues = new HashMap<>();

    private Toolbar toolbar;
    private LinearLayout balanceCard;
    TextView totalView;
    TextView firstValueView;
    TextView secondValueView;
    private Button historyButton;
    private Button addMoneyButton;
    private Button withdrawButton;
    private Button referButton;
    private Button linkOneButton;
    private Button linkTwoButton;
    private Button linkThreeButton;
    private Button linkFourButton;

    ActivityHelper helper;
    ResponseCallback valueListener;
    SharedPreferences preferences;
    SharedPreferences sessionPreferences;
    /**
     * Both references come from the database instance when the activity object is constructed,
     * before onCreate runs FirebaseApp.initializeApp.
     */
    private DatabaseReference walletRef = firebaseDatabase.getReference(StringDecoder.decode(""));
    private DatabaseReference settingsRef = firebaseDatabase.getReference(StringDecoder.decode(""));
    private ChildEventListener walletListener;
    private ChildEventListener settingsListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shakib_wallet);
        toolbar = findViewById(R.id.walletToolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new WalletBackClickListener(this));
        balanceCard = findViewById(R.id.walletBalanceCard);
        totalView = findViewById(R.id.walletTotal);
        firstValueView = findViewById(R.id.walletFirstValue);
        secondValueView = findViewById(R.id.walletSecondValue);
        historyButton = findViewById(R.id.walletHistory);
        addMoneyButton = findViewById(R.id.walletAddMoney);
        withdrawButton = findViewById(R.id.walletWithdraw);
        referButton = findViewById(R.id.walletRefer);
        linkOneButton = findViewById(R.id.walletLinkOne);
        linkTwoButton = findViewById(R.id.walletLinkTwo);
        linkThreeButton = findViewById(R.id.walletLinkThree);
        linkFourButton = findViewById(R.id.walletLinkFour);
        historyButton.setOnClickListener(new HistoryNavClickListener(this));
        addMoneyButton.setOnClickListener(new PaymentNavClickListener(this));
        withdrawButton.setOnClickListener(new WithdrawNavClickListener(this));
        referButton.setOnClickListener(new ReferNavClickListener(this));
        linkOneButton.setOnClickListener(new OpenLinkOneClickListener(this));
        linkTwoButton.setOnClickListener(new OpenLinkTwoClickListener(this));
        linkThreeButton.setOnClickListener(new OpenLinkThreeClickListener(this));
        linkFourButton.setOnClickListener(new OpenLinkFourClickListener(this));
        helper = new ActivityHelper(this);
        valueListener = new WalletResponseHandler(this);
        preferences = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
        sessionPreferences = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
        walletListener = new WalletChildListener(this);
        // Listeners are attached here, before the initializeApp call a few lines below.
        walletRef.addChildEventListener(walletListener);
        settingsListener = new SettingsChildListener(this);
        settingsRef.addChildEventListener(settingsListener);
        FirebaseApp.initializeApp(this);
        // Corner radius 30 with a white fill for the balance card.
        balanceCard.setBackground(new WalletRoundedBackground(this).applyStyle(30, Color.WHITE));
        // On a blocked device, the background fetch is skipped. The database listeners registered
        // above stay attached until onDestroy.
        if (!DeviceSecurityChecker.blocked(getApplicationContext())) {
            new Thread(new WalletFetchRunnable(this)).start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        walletRef.removeEventListener(walletListener);
        // Removes both listeners, matching the two add calls in onCreate. A listener left attached
        // would keep delivering events to a finished activity.
        settingsRef.removeEventListener(settingsListener);
    }
}
