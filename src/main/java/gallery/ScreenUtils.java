/*
 * Reports the screen width in pixels from the given context's display metrics, read again on each
 * call.
 */
package gallery;

import android.content.Context;

public class ScreenUtils {
    private final Context context;

    public ScreenUtils(Context context) {
        this.context = context;
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
