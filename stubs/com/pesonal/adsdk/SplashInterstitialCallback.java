// Stand-in for the ad wrapper SDK com.pesonal.adsdk (not served): the splash interstitial ad
// callback; once the ad is over (at once, as none is ever shown), the splash flow goes on.
package com.pesonal.adsdk;

import app.ads.listeners.SplashCallback;

public class SplashInterstitialCallback implements AdManager.AdCallback {
    private final SplashCallback callback;

    public SplashInterstitialCallback(ADS_SplashActivity splashActivity, SplashCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        callback.onSuccess();
    }
}
