/*
 * Shows and edits the user's profile. onCreate binds a toolbar with an up button, the profile and
 * password fields, and the save and change-password buttons, then creates three network helpers
 * with their callbacks. ProfileLoadNetworkRunnable starts loading on a background thread only when
 * DeviceSecurityChecker does not report the device as blocked; otherwise the fields keep their
 * layout values. The click listeners and callbacks receive this activity and work through its
 * package-visible fields.
 */
package com.quavaza.powerbyzerocode;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.HashMap;

import unnamed.StringDecoder;

public class ShakibProfileActivity extends AppCompatActivity {
    private Toolbar toolbar;
    EditText nameField;
    EditText emailField;
    EditText phoneField;
    EditText addressField;
    TextView countryField;
    EditText currentPassword;
    EditText newPassword;
    EditText confirmPassword;
    private Button saveButton;
    private Button passwordButton;

    SharedPreferences prefs;
    SharedPreferences authToken;
    ActivityHelper loadApi;
    ActivityHelper passwordApi;
    ActivityHelper updateApi;
    ResponseCallback loadCallback;
    ResponseCallback passwordCallback;
    ResponseCallback updateCallback;
    HashMap<String, Object> profileData = new HashMap<>();
    HashMap<String, Object> params = new HashMap<>();
    HashMap<String, Object> dataMap = new HashMap<>();
    String profileId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shakib_profile);
        toolbar = findViewById(R.id.profileToolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null only because setSupportActionBar ran just before;
        // reordering these calls would throw a NullPointerException.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The navigation icon click is handled by ProfileBackClickListener instead of the default
        // up behavior.
        toolbar.setNavigationOnClickListener(new ProfileBackClickListener(this));
        nameField = findViewById(R.id.profileName);
        emailField = findViewById(R.id.profileEmail);
        phoneField = findViewById(R.id.profilePhone);
        addressField = findViewById(R.id.profileAddress);
        countryField = findViewById(R.id.profileCountry);
        currentPassword = findViewById(R.id.profileCurrentPassword);
        newPassword = findViewById(R.id.profileNewPassword);
        confirmPassword = findViewById(R.id.profileConfirmPassword);
        saveButton = findViewById(R.id.profileSave);
        passwordButton = findViewById(R.id.profileChangePassword);
        saveButton.setOnClickListener(new ProfileSaveClickListener(this));
        passwordButton.setOnClickListener(new ProfilePasswordClickListener(this));
        prefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
        authToken = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
        loadApi = new ActivityHelper(this);
        passwordApi = new ActivityHelper(this);
        updateApi = new ActivityHelper(this);
        loadCallback = new ProfileLoadCallback(this);
        // Password change and profile update each get their own ProfileResponseCallback instance,
        // one per helper.
        passwordCallback = new ProfileResponseCallback(this);
        updateCallback = new ProfileResponseCallback(this);
        // Helpers and callbacks already exist before this check, so listeners can use them even
        // when loading is skipped.
        if (!DeviceSecurityChecker.blocked(getApplicationContext())) {
            new Thread(new ProfileLoadNetworkRunnable(this)).start();
        }
    }
}
