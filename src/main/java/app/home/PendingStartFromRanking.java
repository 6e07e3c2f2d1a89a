package app.home;

import android.content.Intent;

import com.pesonal.adsdk.AdManager;

/**
 * Ad callback for ranking screens, starting the stored intent through the fragment's startActivity once the
 * ad finishes.
 */
public final class PendingStartFromRanking implements AdManager.AdCallback {
    public final MoreFragment fragment;
    public final Intent intent;

    public PendingStartFromRanking(MoreFragment fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public void onComplete() {
        // The stored intent is launched from the fragment once the ad flow reports that it has
        // finished.
        fragment.startActivity(intent);
    }
}
