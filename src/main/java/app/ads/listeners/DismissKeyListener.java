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
     * Fires once per back press, on its key up; other keys and events are left alone.
     */
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        AdDialog.CloseListener listener = this.host.closeListener;
        if (null != listener && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            listener.onClose();
        }
        // Returning false leaves the key unconsumed, so the dialog still handles back and
        // dismisses normally.
        return false;
    }
}
