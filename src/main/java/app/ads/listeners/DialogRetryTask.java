/*
 * Polls connectivity for the offline path of ErrorListenerHolder, using that holder's activity,
 * dialog and message view. Each run stores the result in internetAvailable, which
 * NetworkCheckClickListener reads, and reposts itself on the activity's handler, so polling goes
 * on until it is removed from that handler.
 */
package app.ads.listeners;

import com.sollelio.fastlivecricketscore.R;

/**
 * Re-checks connectivity every second, showing the dialog while offline.
 */
public class DialogRetryTask implements Runnable {

    public final ErrorListenerHolder state;

    public DialogRetryTask(ErrorListenerHolder state) {
        this.state = state;
    }

    @Override
    public void run() {
        if (this.state.activity.isNetworkAvailable()) {
            this.state.activity.internetAvailable = true;
            // Online, only the text changes; the dialog is not dismissed here.
            this.state.messageView.setText(this.state.hostActivity.getString(R.string.retry));
        } else {
            this.state.dialog.show();
            this.state.activity.internetAvailable = false;
            this.state.messageView.setText(this.state.hostActivity.getString(R.string.connect_internet));
        }
        this.state.activity.handler.postDelayed(this, 1000L);
    }
}
