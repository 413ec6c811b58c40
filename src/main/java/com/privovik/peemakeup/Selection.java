/*
 * Start screen that requests a consent-information update, loads a banner ad and sends two buttons
 * to the grid and feedback screens. The consent update runs first in onCreate. When it succeeds,
 * the consent form is loaded and shown if required. Errors from either step are logged as code and
 * message. Each button click starts its activity and then plays the shared press animation on the
 * clicked view.
 */
package com.privovik.peemakeup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdView;

import ads.RequestOptions;

import consent.ConsentError;
import consent.ConsentManager;
import consent.ConsentParams;

public class Selection extends Activity {

    public Button gridButton;
    public Button feedbackButton;

    private void openGrid(Animation barAnimation, View view) {
        Intent intent = new Intent(getApplicationContext(), GridAActivity.class);
        Selection.this.startActivity(intent);
        view.startAnimation(barAnimation);
    }

    private void openFeedback(Animation barAnimation, View view) {
        Intent intent = new Intent(getApplicationContext(), Feedback.class);
        Selection.this.startActivity(intent);
        view.startAnimation(barAnimation);
    }


    /**
     * Takes a nullable error so it can serve as the form callback. A null argument means there is
     * nothing to log and is skipped.
     */
    private static void logErrorIfAny(@Nullable ConsentError error) {
        if (error != null) {
            Log.w("ContentValues", String.format("%s: %s", error.getErrorCode(), error.getMessage()));
        }
    }


    private void showConsentForm() {
        ConsentManager.loadAndShowFormIfRequired(this, Selection::logErrorIfAny);
    }

    /**
     * Unlike logErrorIfAny, this expects a non-null error. It is used as the failure callback of
     * the consent update.
     */
    private static void logError(@NonNull ConsentError error) {
        Log.w("ContentValues", String.format("%s: %s", error.getErrorCode(), error.getMessage()));
    }
    private void loadConsent() {
        // The request marks the user as not under the age of consent.
        ConsentParams params = new ConsentParams.Builder().setUnderAgeOfConsent(false).build();

        // showConsentForm is the success callback, so the form is only considered after the update
        // request succeeds.
        ConsentManager.getConsentInfo(this).requestUpdate(this, params, this::showConsentForm, Selection::logError);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.selection);

        loadConsent();

        // Loaded once and shared by both button listeners.
        Animation barAnimation = AnimationUtils.loadAnimation(this, R.anim.press);


        RequestOptions adRequest = new RequestOptions
                .Builder()
                .build();
        // A banner is requested with default options each time the activity is created.
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(adRequest);

        this.gridButton = findViewById(R.id.grid_button);
        this.feedbackButton = findViewById(R.id.feedback_button);

        this.gridButton.setOnClickListener(view -> openGrid(barAnimation, view));
        this.feedbackButton.setOnClickListener(view -> openFeedback(barAnimation, view));


    }
}
