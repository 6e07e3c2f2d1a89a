package app.ads.listeners;

import android.view.ViewGroup;

import com.pesonal.adsdk.AdManager;

import r3.c_2;
import r3.l_2;

/**
 * Only load failure is handled here; success is reported through a separate native-ad callback.
 */
public class AdmobFailFallbackListener extends c_2 {
    public final AdManager adManager;
    public final ViewGroup container;

    public AdmobFailFallbackListener(AdManager adManager, ViewGroup container) {
        this.adManager = adManager;
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(l_2 loadAdError) {
        // Admob Ad Failed
        adManager.loadFallbackNative(container);
    }
}
