package app.home;

import android.content.Intent;

public final class IntentLaunchAction implements com.pesonal.adsdk.AdManager.AdCallback {
    public final HomeFragment.SeriesAdapter.SeriesViewHolder owner;
    public final Intent intent;

    public IntentLaunchAction(HomeFragment.SeriesAdapter.SeriesViewHolder host, Intent intent) {
        owner = host;
        this.intent = intent;
    }

    @Override
    public final void onComplete() {
        // Runs once the ad callback completes, so the intent opens only after the ad step, through
        // the fragment that owns the holder.
        owner.getFragment().startActivity(intent);
    }
}
