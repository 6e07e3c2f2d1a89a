/*
 * Polls connectivity using state from SplashRetryState, writing the result to the activity's
 * internetAvailable flag and to the status view. It reposts itself on the activity's handler after
 * every run, online or not, so it keeps running until it is removed from that handler.
 */
package app.ads.listeners;

import com.sollelio.fastlivecricketscore.R;

/**
 * Re-checks connectivity every second, showing the dialog while offline.
 */
public class RetryCheckTask implements Runnable {

    public final SplashRetryState state;

    public RetryCheckTask(SplashRetryState state) {
        this.state = state;
    }

    @Override
    public void run() {
        if (this.state.activity.isNetworkAvailable()) {
            this.state.activity.internetAvailable = true;
            this.state.statusView.setText(this.state.hostActivity.getString(R.string.retry));
        } else {
            // The dialog is shown on every offline run; online runs leave it as it is.
            this.state.dialog.show();
            this.state.activity.internetAvailable = false;
            this.state.statusView.setText(this.state.hostActivity.getString(R.string.connect_internet));
        }
        this.state.activity.handler.postDelayed(this, 1000L);
    }
}
