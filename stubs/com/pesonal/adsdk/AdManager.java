// Stand-in for the ad wrapper SDK com.pesonal.adsdk (not served): AdManager. No ad is ever
// available: a call that shows an ad and then goes on runs its callback at once, banner and native
// calls leave their container empty, ids, counters and flags are plain fields, the ad status is
// off.
package com.pesonal.adsdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;

public class AdManager {

    /** Runs once the ad (if any) is over. */
    public interface AdCallback {
        void onComplete();
    }

    public interface ReleaseCallback {
        void release();
    }

    private static AdManager instance;

    /** The context the last getInstance call was given. */
    public static Context activity;
    /** The ad settings ("app_..." keys); nothing writes them here, so every read gets its default. */
    public static SharedPreferences sharedPreferences;

    public static AdCallback backPressCallback;
    public static ReleaseCallback releaseCallback;
    public static int backPressCount;
    public static int loadCount;
    /** The click count handed to the show call. */
    public static int adCount;

    // Ad status off.
    public static int appAdStatus = 0;
    public static int admobEnabled = 0;
    public static int facebookEnabled = 0;
    public static int toponEnabled = 0;
    public static int admobIdMode = 0;
    public static int facebookIdMode = 0;
    public static int toponIdMode = 0;

    // Ad unit ids, one empty slot each.
    public static String[] admobBannerIds = {""};
    public static String[] facebookBannerIds = {""};
    public static String[] toponBannerIds = {""};
    public static String[] NATIVE_AD_UNIT_IDS = {""};
    public static String[] NATIVE_LAYOUT_IDS = {""};
    public static String[] NATIVE_STYLE_IDS = {""};
    public static String[] admobAppOpenIds = {""};
    public static String[] toponSplashIds = {""};

    public static ATNative nativeAdLoader;
    public static ATNativeAdView nativeAdView;

    public boolean forceShow;
    public boolean showLoading;
    public String loadedAdmobInterId = "";
    public String loadedFacebookInterId = "";
    public String loadedToponInterId = "";

    public static synchronized AdManager getInstance(Context context) {
        activity = context;
        sharedPreferences = context.getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /** No interstitial is available: the callback runs at once. */
    public void showInterstitialAd(Activity activity, AdCallback callback, int clickCount, String tag) {
        callback.onComplete();
    }

    /** No app-open ad is available: the callback runs at once. */
    public void showAppOpenAd(AdCallback callback) {
        callback.onComplete();
    }

    /** No banner: the container stays empty. */
    public void showBanner(ViewGroup container, String admobId, String facebookId, String toponId) {
    }

    /** No native ad: the container stays empty. */
    public void showNativeAd(ViewGroup container, String adUnitId, String layoutId, String styleId) {
    }

    /** Shows a loaded Admob native ad; none is ever loaded. */
    public void showNativeAd(com.google.android.gms.ads.nativead.NativeAd nativeAd, ViewGroup container) {
    }

    public void showFacebookNative(NativeAd nativeAd, ViewGroup container) {
    }

    public void showFacebookBanner(NativeBannerAd nativeBannerAd, ViewGroup container) {
    }

    /** No other network has a banner either: the container stays empty. */
    public void loadFallbackBanner(ViewGroup container) {
    }

    /** No other network has a native ad either: the container stays empty. */
    public void loadFallbackNative(ViewGroup container) {
    }

    public void reportNetwork(String network) {
    }

    public void onFullScreenDismissed() {
    }

    /** No ad ids are configured. */
    public String getAdId(String network, String adType) {
        return "";
    }

    public String getAdIdAt(String network, String adType, String position) {
        return "";
    }

    public void loadAdmobInterstitial(Activity activity, String adUnitId) {
    }

    public void loadFacebookInterstitial(Activity activity, String placementId) {
    }

    public void loadToponInterstitial(Activity activity, String placementId) {
    }
}
