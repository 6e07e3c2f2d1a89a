package app.ads.listeners;

import android.view.ViewGroup;

import com.pesonal.adsdk.AdManager;

import g4.b_2;

/**
 * Receives a loaded Admob native ad and passes it to AdManager with the target container.
 */
public class NativeAdLoadedListener implements b_2.c_2 {
    public final AdManager adManager;
    public final ViewGroup container;

    public NativeAdLoadedListener(AdManager adManager, ViewGroup container) {
        this.adManager = adManager;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(b_2 nativeAd) {
        // Admob Native Loaded
        adManager.showNativeAd(nativeAd, container);
    }
}
