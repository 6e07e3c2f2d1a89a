/*
 * Shows a Facebook native banner in two stages. After the ad loads, this listener asks it to
 * download its media, and only when the media arrives does AdManager show the banner in the
 * container. Any error empties the container and starts AdManager's fallback banner. Click and
 * impression events are ignored.
 */
package app.ads.listeners;

import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.pesonal.adsdk.AdManager;

public class FacebookBannerAdListener implements NativeAdListener {
    public final AdManager adManager;
    public final NativeBannerAd nativeBannerAd;
    public final ViewGroup container;

    public FacebookBannerAdListener(AdManager adManager, NativeBannerAd nativeBannerAd, ViewGroup container) {
        this.adManager = adManager;
        this.nativeBannerAd = nativeBannerAd;
        this.container = container;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        container.removeAllViews();
        adManager.loadFallbackBanner(container);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The identity check ignores load events for any ad other than the one given to the
        // constructor. With a null nativeBannerAd, no media download is started.
        if (nativeBannerAd != null && nativeBannerAd == ad) {
            nativeBannerAd.downloadMedia();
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
        // Facebook Ad Loaded
        adManager.showFacebookBanner(nativeBannerAd, container);
    }
}
