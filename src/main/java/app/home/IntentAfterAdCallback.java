package app.home;

import android.content.Intent;

import com.pesonal.adsdk.AdManager;

/**
 * Starts the prepared match-details intent from the list fragment once the ad flow calls
 * onComplete().
 */
public final class IntentAfterAdCallback implements AdManager.AdCallback {

    private final Intent intent;
    private final LiveMatchesFragment.LiveMatchAdapter.MatchViewHolder holder;

    public IntentAfterAdCallback(LiveMatchesFragment.LiveMatchAdapter.MatchViewHolder holder, Intent intent) {
        this.holder = holder;
        this.intent = intent;
    }

    @Override
    public final void onComplete() {
        // Goes through the holder to reach the fragment that owns it, so that fragment starts the
        // activity.
        holder.getFragment().startActivity(intent);
    }
}
