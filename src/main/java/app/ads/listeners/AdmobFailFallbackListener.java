/*
 * Handles only the AdMob load failure for a native slot by passing the container to AdManager's
 * fallback native path. Other events keep the base listener's behaviour, and unlike the banner
 * listener the container is not emptied first.
 */
package app.ads.listeners;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.pesonal.adsdk.AdManager;

public class AdmobFailFallbackListener extends AdListener {
    public final AdManager adManager;
    public final ViewGroup container;

    public AdmobFailFallbackListener(AdManager adManager, ViewGroup container) {
        this.adManager = adManager;
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Admob Ad Failed
        adManager.loadFallbackNative(container);
    }
}
