// Stand-in for the AnyThink (TopOn) ad SDK (not served): ATSplashAd. No splash ad is ever
// available: loadAd reports that to its listener (onNoAdError) at once.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;

import java.util.Map;

public class ATSplashAd {
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, Object defaultRequestInfo, ATSplashAdListener listener, int fetchAdTimeout) {
        // Every argument but the listener is ignored.
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void loadAd() {
        listener.onNoAdError(new AdError("no ad available"));
    }

    public void show(Activity activity, ViewGroup container) {
    }
}
