// Stand-in for the ad wrapper SDK com.pesonal.adsdk (not served): its app-open ad manager. No
// app-open ad is ever available: loadAndShowAd runs its callback at once.
package com.pesonal.adsdk;

import android.app.Activity;

public class AppOpenManager {

    public AppOpenManager(Activity activity) {
    }

    public void loadAndShowAd(AdManager.AdCallback callback) {
        callback.onComplete();
    }
}
