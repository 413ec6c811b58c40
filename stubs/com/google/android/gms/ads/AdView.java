// Stand-in for the ad SDK's banner view: loadAd() shows a placeholder banner instead of loading an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import ads.RequestOptions;

public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows a fixed label; the real AdView fetches an ad.
     */
    public void loadAd(RequestOptions request) {
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.DKGRAY);
    }
}
