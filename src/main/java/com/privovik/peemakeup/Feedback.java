/*
 * Opens the store listing through a market: URI for this package's name, then finishes at once, so
 * the activity shows no screen of its own.
 */
package com.privovik.peemakeup;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Sends the user to this app's store listing to leave a review.
 */
public class Feedback extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        finish();
    }
}
