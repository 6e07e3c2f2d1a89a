/*
 * Shows a Facebook native ad through AdManager as soon as it loads, without waiting for media. On
 * error it sends the container to AdManager's fallback native path. Click, impression and media
 * events are ignored.
 */
package app.ads.listeners;

import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.pesonal.adsdk.AdManager;

public class FacebookNativeAdListener implements NativeAdListener {
    public final AdManager adManager;
    public final ViewGroup container;
    public final NativeAd nativeAd;

    public FacebookNativeAdListener(AdManager adManager, ViewGroup container, NativeAd nativeAd) {
        this.adManager = adManager;
        this.container = container;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Facebook Ad Failed
        adManager.loadFallbackNative(container);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the ad given to the constructor is shown. A load event for another ad, or a null
        // nativeAd, is dropped with no fallback, which leaves the container as it was.
        if (nativeAd != null && nativeAd == ad) {
            // Facebook Ad Loaded
            adManager.showFacebookNative(nativeAd, container);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
