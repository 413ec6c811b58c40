// Stand-in for the ad SDK's interstitial load callback.
package interstitial;

import ads.LoadError;

public abstract class FullScreenAdCallback {
    public abstract void onLoadFailed(LoadError loadError);

    public abstract void onLoaded(Object ad);
}
