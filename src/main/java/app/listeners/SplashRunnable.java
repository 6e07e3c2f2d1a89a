/*
 * When run, passes the splash screen's activity field to AppUtils.showNextScreen. Any delay comes
 * from whoever posts this runnable.
 */
package app.listeners;

import app.utils.AppUtils;

import com.sollelio.fastlivecricketscore.Activity.SplashActivity;

// Moves on from the splash screen.
public final class SplashRunnable implements Runnable {
    private final SplashActivity splash;

    public SplashRunnable(SplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public final void run() {
        AppUtils.showNextScreen(splash.activity);
    }
}
