/*
 * Places a loaded AdMob banner in its container and reports the network to AdManager. On a load
 * failure it empties the container and hands it to AdManager's fallback banner path. The other
 * callbacks only pass through to the base listener.
 */
package app.ads.listeners;

import android.util.Log;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.pesonal.adsdk.AdManager;

public class AdmobBannerListener extends AdListener {
    private static final String TAG = "ContentValues";

    public final AdManager adManager;
    public final ViewGroup container;
    public final AdView adView;

    public AdmobBannerListener(AdManager adManager, ViewGroup container, AdView adView) {
        this.adManager = adManager;
        this.container = container;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();

        // Banner Admob Loaded
        Log.e(TAG, "onAdLoaded: admob");
        // Clearing first leaves exactly this banner in the container, replacing any placeholder or
        // earlier ad.
        container.removeAllViews();
        container.addView(adView);
        adManager.reportNetwork("Admob");

    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.e(TAG, "onAdFailedToLoad: admob::" + loadAdError.getMessage());
        // Banner Admob fail
        container.removeAllViews();
        // The container was emptied just above, so the fallback banner starts from a blank slot
        // instead of stacking on a failed view.
        adManager.loadFallbackBanner(container);
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }


    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }
}
