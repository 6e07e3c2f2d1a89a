/*
 * Used as a dialog button listener. Whichever button it is attached to, it finishes the splash
 * activity and ignores the which argument.
 */
package app.listeners;

import android.content.DialogInterface;

import com.sollelio.fastlivecricketscore.Activity.SplashActivity;

// Dialog button that closes SplashActivity.
public final class SplashExitDialogListener implements DialogInterface.OnClickListener {
    private final SplashActivity activity;

    public SplashExitDialogListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
