/*
 * Sends the host app's identity to a server as form parameters of a Volley string request: the
 * host package name, a key from ADS_SplashActivity.getVerificationKey, the version and a fixed
 * fourth value. The reply goes to the listener given to the constructor, such as SplashRetryState,
 * and any failure goes to the error listener, such as ErrorListenerHolder.
 */
package app.ads.listeners;

import android.app.Activity;
import android.util.Log;

import com.pesonal.adsdk.ADS_SplashActivity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class AdConfigRequest extends StringRequest {
    public final ADS_SplashActivity activity;
    public final Activity hostActivity;
    public final int version;

    public AdConfigRequest(ADS_SplashActivity activity, int method, String url,
                           Response.Listener<String> listener, Response.ErrorListener errorListener,
                           Activity hostActivity, int version, String extra) {
        super(method, url, listener, errorListener);
        this.activity   = activity;
        this.hostActivity = hostActivity;
        this.version   = version;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("PHSUGSG6783019KG", hostActivity.getPackageName());
        // The key is computed twice per call, once here and once for the log line below.
        params.put("AFHJNTGDGD563200K", ADS_SplashActivity.getVerificationKey(
                activity, hostActivity));
        // Sent as decimal text, e.g. 12 becomes "12".
        params.put("DTNHGNH7843DFGHBSA", String.valueOf(version));
        params.put("DBMNBXRY4500991G", "YOUR_API_KEY");
        Log.e("PHSUGSG6783019KG", this.hostActivity.getPackageName());
        Log.e("AFHJNTGDGD563200K",
                ADS_SplashActivity.getVerificationKey(
                        activity, hostActivity));
        Log.e("DTNHGNH7843DFGHBSA", String.valueOf(version));
        return params;
    }
}
