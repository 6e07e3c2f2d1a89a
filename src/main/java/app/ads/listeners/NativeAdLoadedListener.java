/*
 * Receives an AdMob native ad once it has loaded and hands it, with the container, to AdManager
 * for display. This interface carries only the success event, so failures are not seen here.
 */
package app.ads.listeners;

import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;
import com.pesonal.adsdk.AdManager;

public class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager adManager;
    public final ViewGroup container;

    public NativeAdLoadedListener(AdManager adManager, ViewGroup container) {
        this.adManager = adManager;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Admob Native Loaded
        adManager.showNativeAd(nativeAd, container);
    }
}
