// Stand-in for the consent SDK's entry point: no consent form is ever required.
package consent;

import android.app.Activity;
import android.content.Context;

import java.util.function.Consumer;

public final class ConsentManager {
    private ConsentManager() {
    }

    public static ConsentInfo getConsentInfo(Context context) {
        return new ConsentInfo();
    }

    /**
     * Skips the form the real SDK may show.
     */
    public static void loadAndShowFormIfRequired(Activity activity, Consumer<ConsentError> onDismissed) {
        onDismissed.accept(null);
    }
}
