package app.ads.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.pesonal.adsdk.AdDialog;

public final class DismissKeyListener implements DialogInterface.OnKeyListener {

    public final AdDialog host;

    public DismissKeyListener(AdDialog host) {
        this.host = host;
    }

    /**
     * Fires on every key event, down and up alike, so onClose can run more than once per press.
     */
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        AdDialog.CloseListener listener = this.host.closeListener;
        if (null != listener) {
            listener.onClose();
        }
        // Returning false leaves the key unconsumed, so the dialog still handles back and
        // dismisses normally.
        return false;
    }
}
