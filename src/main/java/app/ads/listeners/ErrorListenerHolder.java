package app.ads.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.pesonal.adsdk.ADS_SplashActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Carries the state the failure path needs to show the offline dialog and resume the splash flow.
 */
public class ErrorListenerHolder implements Response.ErrorListener {
    public final ADS_SplashActivity activity;
    public final Dialog dialog;
    public final TextView messageView;
    public final Activity hostActivity;
    public final SplashCallback callback;

    public ErrorListenerHolder(ADS_SplashActivity activity, Dialog dialog, TextView messageView, Activity hostActivity, SplashCallback callback) {
        this.activity = activity;
        this.dialog = dialog;
        this.messageView = messageView;
        this.hostActivity = hostActivity;
        this.callback = callback;
    }

    /**
     * The failure is reported to the callback. Online, the splash flow goes on at once; offline,
     * DialogRetryTask shows the dialog until the network is back.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onError(String.valueOf(error));
        if (activity.isNetworkAvailable()) {
            callback.onSuccess();
        } else {
            activity.handler.post(new DialogRetryTask(this));
        }
    }
}
