// Stand-in for the ad SDK's interstitial: every load succeeds, and show() covers the activity with
// a placeholder that back closes.
package interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import ads.RequestOptions;

public class FullScreenAd {
    /**
     * Loads at once; the real load is asynchronous and can fail.
     */
    public static void load(Context context, String adUnitId, RequestOptions request, FullScreenAdCallback callback) {
        callback.onLoaded(new FullScreenAd());
    }

    public void show(Activity activity) {
        TextView placeholder = new TextView(activity);
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.BLACK);
        placeholder.setBackgroundColor(Color.YELLOW);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
        dialog.setContentView(placeholder);
        dialog.show();
    }
}
