/*
 * Polls connectivity using fields passed to its constructor rather than a shared state object. It
 * reposts itself on the activity's handler every 1000 ms, whatever the result.
 */
package app.ads.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.sollelio.fastlivecricketscore.R;
import com.pesonal.adsdk.ADS_SplashActivity;

/**
 * Re-checks connectivity every second and updates the status text.
 */
public class RetryConnectionTask implements Runnable {

    public final ADS_SplashActivity activity;
    public final TextView messageView;
    public final Activity hostActivity;
    public final Dialog dialog;

    public RetryConnectionTask(ADS_SplashActivity activity, TextView messageView, Activity hostActivity, Dialog dialog) {
        this.activity = activity;
        this.messageView = messageView;
        this.hostActivity = hostActivity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (this.activity.isNetworkAvailable()) {
          this.activity.internetAvailable = true;
            this.messageView.setText(this.hostActivity.getString(R.string.retry));
        } else if (ADS_SplashActivity.retryMode) {
            this.dialog.show();
            this.activity.internetAvailable = false;
            this.messageView.setText(this.hostActivity.getString(R.string.connect_internet));
        }
      this.activity.handler.postDelayed(this, 1000L);
    }
}
