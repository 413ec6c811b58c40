/*
 * Logs a message and throwable at warning level under the tag Ads.
 */
package logging;

import android.util.Log;

public final class AdLogger {
    private AdLogger() {
    }

    public static void log(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
