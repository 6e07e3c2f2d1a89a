package app.home;

import android.content.Intent;

import com.pesonal.adsdk.AdManager;

/**
 * Ad callback that hands the stored intent to the fragment's startActivity once the ad has finished.
 */
public final class PendingStartFromHome implements AdManager.AdCallback {
    public final HomeFragment fragment;
    public final Intent intent;

    public PendingStartFromHome(HomeFragment fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public void onComplete() {
        fragment.startActivity(intent);
    }
}
