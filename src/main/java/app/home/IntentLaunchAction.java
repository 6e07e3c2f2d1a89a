package app.home;

import android.content.Intent;

public final class IntentLaunchAction implements com.pesonal.adsdk.AdManager.AdCallback {
    public final MainActivity.NavigationHandler.NavigationHost owner;
    public final Intent intent;

    public IntentLaunchAction(MainActivity.NavigationHandler.NavigationHost host, Intent intent) {
        owner = host;
        this.intent = intent;
    }

    @Override
    public final void onComplete() {
        MainActivity.NavigationHandler.NavigationHost host = owner;
        Intent target = intent;
        // Runs once the ad callback completes, so the intent opens only after the ad step, through
        // the activity that holds the host.
        host.this$1.this$0.openIntent(target);
    }
}
