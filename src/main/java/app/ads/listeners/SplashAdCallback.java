/*
 * Decides which splash ad, if any, runs after the config request, then hands control to the outer
 * callback held in SplashRetryState. Results, errors and warnings pass straight through. onSuccess
 * reads ad settings from AdManager.sharedPreferences and from AdManager's static flags and ID
 * arrays, then either starts one ad path or calls the outer onSuccess at once. When an ad starts,
 * the outer callback goes to that ad's callback object, which is left to continue the flow; for
 * Topon, SplashAdLoadListener does this.
 */
package app.ads.listeners;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.anythink.splashad.api.ATSplashAd;
import com.sollelio.fastlivecricketscore.R;
import com.pesonal.adsdk.ADS_SplashActivity;
import com.pesonal.adsdk.AdManager;
import com.pesonal.adsdk.AppOpenManager;
import com.pesonal.adsdk.SplashAppOpenCallback;
import com.pesonal.adsdk.SplashFallbackCallback;
import com.pesonal.adsdk.SplashInterstitialCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public class SplashAdCallback implements SplashCallback{

    /**
     * Supplies the two activities and the outer callback; only those fields are read here.
     */
    public final SplashRetryState config;

    public SplashAdCallback(SplashRetryState config) {
        this.config = config;
    }

    @Override
    public void onResult(JSONObject result) {
        config.callback.onResult(result);
    }

    @Override
    public void onError(String message) {
        config.callback.onError(message);
    }

    @Override
    public void onWarning(String message) {
        config.callback.onWarning(message);
    }

    @Override
    public void onSuccess() {
        Log.e("SPLASH*************", "onSuccess: ");
        // Ads run only when the stored status is exactly 1; a missing key reads as 0 and skips to
        // the outer onSuccess at the end.
        int splashAdStatus = AdManager.sharedPreferences.getInt("app_AppOpenAdStatus", 0);
        Log.e("SPLASH", "splash_ad2: " + splashAdStatus);
        if (splashAdStatus == 1) {
            if (this.config.activity.isNetworkAvailable()) {
                Objects.requireNonNull(this.config.activity);
                ADS_SplashActivity wrapper = this.config.activity;
                Activity activity = this.config.hostActivity;
                SplashCallback callback = this.config.callback;
                Objects.requireNonNull(wrapper);
                Log.e("SPLASH", "showSplashAd: ***************");
                // Missing type or ID keys read as empty strings, and an empty or unknown type
                // falls through to the outer onSuccess.
                String appSplashAdType = AdManager.sharedPreferences.getString("app_splashAdType", "");
                String appSplashID = AdManager.sharedPreferences.getString("AppOpenID", "");
                Log.e("SPLASH", "showSplashAd: appSplashAdType::" + appSplashAdType);
                if (appSplashAdType.equals("AppOpen")) {
                    String platformSequence = AdManager.sharedPreferences.getString("app_adPlatformSequence", "");
                    List<String> platforms = new ArrayList<>();
                    // The empty check matters because splitting "" would give one empty entry;
                    // e.g. "Topon,Admob" gives two entries, and only the first is used.
                    if (!platformSequence.isEmpty()) {
                        String[] split = platformSequence.split(",");
                        for (int i = 0; i < split.length; i++) {
                            platforms.add(split[i]);
                        }
                    }
                    Log.e("showSplashAd: ", "native_sequence s::" + platforms.size());
                    if (platforms.size() != 0) {
                        // The first platform of the sequence decides which app-open ad is shown
                        String platform = platforms.get(0);
                        Log.e("displayAppOpen: ", "platform::" + platform);
                        // AdMob runs only if the first platform is "Admob" and admobEnabled is 1;
                        // Topon runs only if it is "Topon" and toponEnabled is 1. Any other case,
                        // e.g. "Topon" with toponEnabled 0, falls back to an interstitial.
                        if (!platform.equals("Admob") || AdManager.admobEnabled != 1) {
                            if (!platform.equals("Topon") || AdManager.toponEnabled != 1) {
                                AdManager.getInstance(activity).showInterstitialAd(activity, new SplashFallbackCallback(wrapper, callback), 0, "");
                                return;
                            }
                            Log.e("displayAppOpen: ", "topon::" + AdManager.toponSplashIds[0]);
                            // The container comes from a freshly inflated layout and is handed to
                            // the listener, which shows the ad in it.
                            FrameLayout container = LayoutInflater.from(activity).inflate(R.layout.topop_appopen, null).findViewById(R.id.splash_ad_container);
                            // This is the same params object the container holds, so the sizes set
                            // below also resize the container.
                            ADS_SplashActivity.splashLayoutParams = container.getLayoutParams();
                            // In landscape the width is scaled to 90 percent, e.g. 2000 px becomes
                            // 1800; in portrait the height is scaled to 85 percent.
                            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                                ADS_SplashActivity.splashLayoutParams.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9);
                                ADS_SplashActivity.splashLayoutParams.height = activity.getResources().getDisplayMetrics().heightPixels;
                            } else {
                                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                                ADS_SplashActivity.splashLayoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
                                ADS_SplashActivity.splashLayoutParams.height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.85);
                            }
                            // The ad is stored statically before loading because
                            // SplashAdLoadListener.onAdLoaded shows it through
                            // ADS_SplashActivity.splashAd; only the first Topon ID is used.
                            ADS_SplashActivity.splashAd = new ATSplashAd(activity, AdManager.toponSplashIds[0], null, new SplashAdLoadListener(wrapper, activity, container, callback), 5000);
                            HashMap<String, Object> hashMap = new HashMap<>();
                            // The computed width and height reach the SDK as local extras under
                            // key_width and key_height.
                            hashMap.put("key_width", ADS_SplashActivity.splashLayoutParams.width);
                            hashMap.put("key_height", ADS_SplashActivity.splashLayoutParams.height);
                            ADS_SplashActivity.splashAd.setLocalExtra(hashMap);
                            ADS_SplashActivity.splashAd.loadAd();
                            return;
                        }
                        Log.e("displayAppOpen: ", "admob::" + AdManager.admobAppOpenIds[0]);
                        // The manager is kept on the splash activity, and the outer callback is
                        // handed to SplashAppOpenCallback along with it.
                        wrapper.appOpenManager = new AppOpenManager(activity);
                        wrapper.appOpenManager.loadAndShowAd(new SplashAppOpenCallback(wrapper, callback));
                        return;
                    }
                    // A status of 1 with an empty platform sequence shows nothing and continues at
                    // once.
                    callback.onSuccess();
                    return;
                } else if (appSplashAdType.equals("Interstitial")) {
                    // Unlike the fallback above, this path does not consult the platform sequence.
                    AdManager.getInstance(activity).showInterstitialAd(activity, new SplashInterstitialCallback(wrapper, callback), 0, "");
                    return;
                }
                callback.onSuccess();
                return;
            }
        }
        // Reached when the status is not 1 or the network is down, so an offline start never waits
        // on an ad here.
        this.config.callback.onSuccess();
    }

    @Override
    public void onDismiss() {
    }
}
