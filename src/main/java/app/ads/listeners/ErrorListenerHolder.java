package app.ads.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.pesonal.adsdk.ADS_SplashActivity;

import net.NetResponse;

/**
 * Carries the state the failure path needs to show the offline dialog and resume the splash flow.
 */
public class ErrorListenerHolder implements NetResponse.FailureListener {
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
}
