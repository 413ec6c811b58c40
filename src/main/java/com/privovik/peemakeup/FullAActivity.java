/*
 * Full-screen activity that pages through every image in ImageResources.ids with a ViewPager. It
 * opens at the index from the intent's "position" extra. During onCreate it also starts loading an
 * interstitial ad. The load callback stores the ad, or clears it on failure, and
 * showInterstitialAd shows the ad only once that field is set.
 */
package com.privovik.peemakeup;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import ads.LoadError;
import ads.RequestOptions;

import gallery.FullImageAdapter;
import gallery.ImageResources;
import gallery.ScreenUtils;

import interstitial.FullScreenAd;
import interstitial.FullScreenAdCallback;

import java.util.ArrayList;

public class FullAActivity extends Activity {

    public ScreenUtils screenHelper;
    public ViewPager viewPager;
    public FullImageAdapter pagerAdapter;
    private final ArrayList<Integer> imageIds;
    /**
     * Null until the load callback in onCreate delivers an ad, and set back to null if loading
     * fails.
     */
    private FullScreenAd interstitialAd;

    public void showInterstitialAd() {

        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }


    public FullAActivity() {
        imageIds = new ArrayList<Integer>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the platform throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_full);

        // Load an ad.
        FullScreenAd.load(this, "ca-app-pub-0000000000000000/0000000000", new RequestOptions.Builder().build(),
                new FullScreenAdCallback() {
                    @Override
                    public void onLoadFailed(@NonNull LoadError loadAdError) {
                        // Handle the error
                        Log.i("ContentValues", loadAdError.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onLoaded(Object interstitialAd) {
                        // The callback hands over a plain Object, so it is cast here. Any other
                        // type would throw ClassCastException.
                        onAdLoaded((FullScreenAd) interstitialAd);
                    }

                    public void onAdLoaded(FullScreenAd _interstitialAd) {
                        interstitialAd = _interstitialAd;
                        Log.i("ContentValues", "onAdLoaded");
                    }
                });

        viewPager = findViewById(R.id.pager);
        this.screenHelper = new ScreenUtils(getApplicationContext());

        // Starting page, which defaults to 0 when the intent has no "position" extra.
        int current = getIntent().getIntExtra("position", 0);

        // The list is filled from scratch in onCreate, which runs once per activity instance, so
        // ids are not added twice.
        for (int imageId : ImageResources.ids) {
            this.imageIds.add(imageId);
        }

        this.pagerAdapter = new FullImageAdapter(this, this.imageIds);
        this.viewPager.setAdapter(this.pagerAdapter);
        // This is set after the adapter is attached so the pager has pages to select. ViewPager
        // clamps an index past the end to the last page.
        this.viewPager.setCurrentItem(current);


    }
}
