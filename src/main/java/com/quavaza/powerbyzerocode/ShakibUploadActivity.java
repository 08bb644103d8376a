/*
 * Screen for picking an image and uploading it. initialize wires the toolbar, image view, upload
 * button and progress bar and attaches click listeners. It also creates two ActivityHelpers, two
 * SharedPreferences and two ResponseCallbacks, and registers UploadChildListener on a Firebase
 * Realtime Database reference. onActivityResult turns the picked Uri into a file path kept in
 * imagePath and shows a downsampled preview. setLoading and setProgressVisible let the response
 * handlers show or hide the progress bar.
 */
package com.quavaza.powerbyzerocode;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;

import unnamed.StringDecoder;

public class ShakibUploadActivity extends AppCompatActivity {

    /**
     * The reference is obtained when the activity object is constructed, which happens before
     * onCreate and its FirebaseApp.initializeApp call.
     */
    private DatabaseReference dbRef = FirebaseDatabase.getInstance().getReference(StringDecoder.decode(""));
    private ChildEventListener childListener;
    private Toolbar toolbar;
    private ImageView imageView;
    private TextView uploadButton;
    private ProgressBar progressBar;

    ActivityHelper controller;
    ActivityHelper helper;
    ResponseCallback responseCallback;
    ResponseCallback submitCallback;
    SharedPreferences preferences;
    SharedPreferences sessionPreferences;

    String imagePath = "";
    String uploadId = "";
    HashMap<String, Object> requestMap = new HashMap<>();
    HashMap<String, Object> uploadParams = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shakib_upload);
        initialize();
        // initializeApp runs after initialize, which has already attached the child listener to
        // dbRef.
        FirebaseApp.initializeApp(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener added in initialize, so database child events stop reaching this
        // destroyed activity.
        dbRef.removeEventListener(childListener);
    }

    private void initialize() {
        toolbar = findViewById(R.id.upload_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new UploadBackClickListener(this));
        imageView = findViewById(R.id.upload_image);
        uploadButton = findViewById(R.id.upload_button);
        progressBar = findViewById(R.id.upload_progress);
        // Rounded button background with corner radius 24 and an opaque blue fill: 0xFF1565C0 has
        // alpha FF.
        uploadButton.setBackground(new RoundedUploadBackground(this).applyStyle(24, 0xFF1565C0));
        imageView.setOnClickListener(new UploadImagePickListener(this));
        uploadButton.setOnClickListener(new UploadClickListener(this));
        controller = new ActivityHelper(this);
        helper = new ActivityHelper(this);
        preferences = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
        sessionPreferences = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
        responseCallback = new UploadImageResponseHandler(this);
        submitCallback = new UploadResponseHandler(this);
        childListener = new UploadChildListener(this);
        dbRef.addChildEventListener(childListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 with RESULT_OK and non-null data is handled. A cancelled pick or
        // any other request leaves imagePath and the preview unchanged.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            String path = FileUtils.getPathFromUri(getApplicationContext(), data.getData());
            // When the Uri cannot be resolved to a path, the pick is ignored and the earlier
            // imagePath is kept.
            if (path != null) {
                imagePath = path;
                // Asks FileUtils.decodeSampledBitmap for a 1024 by 1024 target size for the
                // preview, rather than loading the file at full size.
                imageView.setImageBitmap(FileUtils.decodeSampledBitmap(path, 1024, 1024));
            }
        }
    }

    void setLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * Same effect as setLoading. UploadImageResponseHandler calls this one to hide the bar when a
     * request fails or throws.
     */
    void setProgressVisible(boolean visible) {
        setLoading(visible);
    }
}
