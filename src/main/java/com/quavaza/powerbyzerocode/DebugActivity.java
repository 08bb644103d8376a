/*
 * Shows the stack trace passed under a decoded extra key. It offers a restart button handled by
 * DebugOpenMainListener and an exit button handled by ExitClickListener.
 */
package com.quavaza.powerbyzerocode;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.StringDecoder;

public class DebugActivity extends AppCompatActivity {

	Intent intent = new Intent();

	private TextView errorText;
	private Button restartButton;
	private Button exitButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.debug);
		errorText = findViewById(R.id.errorText);
		restartButton = findViewById(R.id.restartButton);
		exitButton = findViewById(R.id.exitButton);

		// When the extra is missing, getStringExtra gives null and the TextView shows empty text.
		errorText.setText(getIntent().getStringExtra(StringDecoder.decode("")));
		restartButton.setOnClickListener(new DebugOpenMainListener(this));
		exitButton.setOnClickListener(new ExitClickListener(this));
	}
}
