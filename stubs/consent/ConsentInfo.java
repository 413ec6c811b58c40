// Stand-in for the consent SDK's consent information: every update succeeds.
package consent;

import android.app.Activity;

import java.util.function.Consumer;

public final class ConsentInfo {
    public void requestUpdate(Activity activity, ConsentParams params, Runnable onUpdated,
            Consumer<ConsentError> onError) {
        // Always succeeds; the real update can fail.
        onUpdated.run();
    }
}
