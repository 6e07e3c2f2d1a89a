// Stand-in for the ad wrapper SDK com.pesonal.adsdk (not served): the callback of the interstitial
// the splash falls back to; once the ad is over (at once, as none is ever shown), the splash flow
// goes on.
package com.pesonal.adsdk;

import app.ads.listeners.SplashCallback;

public class SplashFallbackCallback implements AdManager.AdCallback {
    private final SplashCallback callback;

    public SplashFallbackCallback(ADS_SplashActivity splashActivity, SplashCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        callback.onSuccess();
    }
}
