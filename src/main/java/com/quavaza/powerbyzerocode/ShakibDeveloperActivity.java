/*
 * Declares an activity with no behavior beyond AppCompatActivity's; it sets no layout.
 */
package com.quavaza.powerbyzerocode;

import androidx.appcompat.app.AppCompatActivity;

public class ShakibDeveloperActivity extends AppCompatActivity {
}
