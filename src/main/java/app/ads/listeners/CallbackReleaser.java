/*
 * A single shared instance fires AdManager's pending release callback once, then clears the static
 * field so later calls do nothing until a new callback is stored.
 */
package app.ads.listeners;

import com.pesonal.adsdk.AdManager;

public final class CallbackReleaser implements AdManager.ReleaseCallback {
    public static final CallbackReleaser INSTANCE = new CallbackReleaser();

    @Override
    public final void release() {
        // Reading into a local makes the null check and the call use the same reference.
        AdManager.ReleaseCallback releaseCallback = AdManager.releaseCallback;
        if (releaseCallback != null) {
            releaseCallback.release();
            AdManager.releaseCallback = null;
        }
    }
}
