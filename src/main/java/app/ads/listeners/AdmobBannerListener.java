package app.ads.listeners;

import android.util.Log;
import android.view.ViewGroup;

import com.pesonal.adsdk.AdManager;

import r3.c_2;
import r3.h_2;
import r3.l_2;

/**
 * Admob banner listener: places the ad view on load, falls back to another banner on failure.
 */
public class AdmobBannerListener extends c_2 {
    private static final String TAG = "ContentValues";

    public final AdManager adManager;
    public final ViewGroup container;
    public final h_2 adView;

    public AdmobBannerListener(AdManager adManager, ViewGroup container, h_2 adView) {
        this.adManager = adManager;
        this.container = container;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();

        // Banner Admob Loaded
        Log.e(TAG, "onAdLoaded: admob");
        // Replaces whatever the container held, so a reload never stacks two banners.
        container.removeAllViews();
        container.addView(adView);
        // Records which network filled the slot.
        adManager.reportNetwork("Admob");

    }

    @Override
    public void onAdFailedToLoad(l_2 loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // The failure detail field is logged before falling back.
        Log.e(TAG, "onAdFailedToLoad: admob::" + loadAdError.b);
        // Banner Admob fail
        container.removeAllViews();
        // Container is cleared first so the fallback banner is the only child.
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
