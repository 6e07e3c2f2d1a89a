package app.ads.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.pesonal.adsdk.ADS_SplashActivity;

import net.NetResponse;

/**
 * Bundles the objects a config request response needs; attempt is stored but never read here.
 */
public class SplashRetryState implements NetResponse.SuccessListener<String> {
    public final ADS_SplashActivity activity;
    public final SharedPreferences.Editor editor;
    public final Dialog dialog;
    public final TextView statusView;
    public final Activity hostActivity;
    public final SplashCallback callback;
    public final int attempt;

    public SplashRetryState(ADS_SplashActivity activity, SharedPreferences.Editor editor, Dialog dialog, TextView statusView, Activity hostActivity, SplashCallback callback, int attempt) {
        this.activity = activity;
        this.editor = editor;
        this.dialog = dialog;
        this.statusView = statusView;
        this.hostActivity = hostActivity;
        this.callback = callback;
        this.attempt = attempt;
    }
}
