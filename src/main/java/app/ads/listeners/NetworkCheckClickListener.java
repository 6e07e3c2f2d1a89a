/*
 * Click handler that acts on the activity's internetAvailable flag, which the polling tasks
 * refresh, rather than checking the network itself.
 */
package app.ads.listeners;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.pesonal.adsdk.ADS_SplashActivity;

/**
 * Continues the splash flow when online, otherwise opens the system settings.
 */
public final class NetworkCheckClickListener implements View.OnClickListener {

    public final ADS_SplashActivity activity;
    public final SplashCallback callback;

    public NetworkCheckClickListener(ADS_SplashActivity activity, SplashCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.internetAvailable) {
            // The static retryMode flag chooses onDismiss over onSuccess, so one button serves
            // both modes.
            if (ADS_SplashActivity.retryMode) {
                this.callback.onDismiss();
            } else {
                this.callback.onSuccess();
            }
        } else {
          // Offline, the system settings screen opens with request code 0, and the flow does not
          // continue from this click.
          this.activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
        }
    }
}
