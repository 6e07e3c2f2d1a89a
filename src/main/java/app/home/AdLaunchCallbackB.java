package app.home;

import android.content.Intent;

import com.pesonal.adsdk.AdManager;

public final class AdLaunchCallbackB implements AdManager.AdCallback {
    public final MoreFragment fragment;
    public final Intent intent;

    public AdLaunchCallbackB(MoreFragment fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public final void onComplete() {
        // The stored intent is launched from the fragment once the ad flow reports that it has
        // finished.
        this.fragment.startActivity(this.intent);
    }
}
