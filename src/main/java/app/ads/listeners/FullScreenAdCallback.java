package app.ads.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.pesonal.adsdk.AdHolder;

/**
 * Full-screen content callback that clears the shown ad and notifies the
 * ad manager when the ad is dismissed or fails to show.
 */
public class FullScreenAdCallback extends FullScreenContentCallback {
    /**
     * Holder whose ads array slot 0 stores the pending full-screen ad.
     */
    public final AdHolder adHolder;

    public FullScreenAdCallback(AdHolder adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Lets AdManager continue once the user closes the ad.
        adHolder.adManager.onFullScreenDismissed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // The stored ad remains in slot 0; AdManager continues as after a dismissal.
        Log.d("TAG", "The ad failed to show.");
        adHolder.adManager.onFullScreenDismissed();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Cleared once shown so the same ad is never shown twice.
        adHolder.ads[0] = null;
        Log.d("TAG", "The ad was shown.");
    }
}
