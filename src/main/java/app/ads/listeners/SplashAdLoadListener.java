/*
 * Turns AnyThink splash events from the Topon path into the splash flow's next step. A load shows
 * the ad held in ADS_SplashActivity.splashAd inside the given container. Both a no-ad error and a
 * dismissal call callback.onSuccess, while show, click and the separate timeout event change
 * nothing.
 */
package app.ads.listeners;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdListener;
import com.anythink.splashad.api.IATSplashEyeAd;
import com.pesonal.adsdk.ADS_SplashActivity;

public class SplashAdLoadListener implements ATSplashAdListener {

    public final Activity activity;
    public final FrameLayout container;
    public final SplashCallback callback;

    public SplashAdLoadListener(ADS_SplashActivity splashActivity, Activity activity, FrameLayout container, SplashCallback callback) {
        this.activity = activity;
        this.container = container;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(boolean isTimeout) {
        // isTimeout is not checked, so an ad flagged as loaded after the timeout is still shown.
        ADS_SplashActivity.splashAd.show(this.activity, this.container);
    }

    @Override
    public void onNoAdError(AdError adError) {
        Log.e("topon", "onNoAdError: " + adError.getFullErrorInfo());
        this.callback.onSuccess();
    }

    @Override
    public void onAdShow(ATAdInfo entity) {
    }

    @Override
    public void onAdClick(ATAdInfo entity) {
    }

    @Override
    public void onAdDismiss(ATAdInfo entity, IATSplashEyeAd iatSplashEyeAd) {
        this.callback.onSuccess();
    }

    @Override
    public void onAdLoadTimeout() {
    }
}
