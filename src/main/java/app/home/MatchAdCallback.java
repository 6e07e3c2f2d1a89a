/*
 * Starts the prepared match details Intent from the list fragment that owns the tapped row, once
 * the ad manager reports that its ad step is complete.
 */
package app.home;

import android.content.Intent;

import com.pesonal.adsdk.AdManager;

public final class MatchAdCallback implements AdManager.AdCallback {

    public final MatchesFragment.MatchListFragment.MatchListAdapter.MatchViewHolder holder;
    public final Intent intent;

    public MatchAdCallback(MatchesFragment.MatchListFragment.MatchListAdapter.MatchViewHolder holder, Intent intent) {
        this.holder = holder;
        this.intent = intent;
    }

    @Override
    public final void onComplete() {
        holder.getFragment().startActivity(intent);
    }
}
