// Stand-in for the ad wrapper SDK com.pesonal.adsdk (not served): its splash activity base, with
// the state the SDK's splash callbacks (app.ads.listeners) read.
package com.pesonal.adsdk;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.anythink.splashad.api.ATSplashAd;

public class ADS_SplashActivity extends AppCompatActivity {

    public static boolean retryMode;
    public static ViewGroup.LayoutParams splashLayoutParams;
    public static ATSplashAd splashAd;

    public boolean internetAvailable;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public AppOpenManager appOpenManager;

    /** The key the ad config request is signed with; the stand-in has none. */
    public static String getVerificationKey(ADS_SplashActivity splashActivity, Activity activity) {
        return "";
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
