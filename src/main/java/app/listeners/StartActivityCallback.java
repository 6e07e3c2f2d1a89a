/*
 * Ad completion callback created by MatchItemClickListener. It holds the prepared match-details
 * intent and, in onComplete, starts it from the host reached through holder.adapter.host, so
 * navigation waits for the interstitial.
 */
package app.listeners;

import android.content.Intent;

import com.sollelio.fastlivecricketscore.Activity.MatchBySeriesActivity;
import com.pesonal.adsdk.AdManager;

// Starts the prepared intent once the ad has finished.
public final class StartActivityCallback implements AdManager.AdCallback {
    private final MatchBySeriesActivity.MatchesAdapter.MatchViewHolder holder;
    private final Intent intent;

    public StartActivityCallback(MatchBySeriesActivity.MatchesAdapter.MatchViewHolder holder, Intent intent) {
        this.holder = holder;
        this.intent = intent;
    }

    @Override
    public final void onComplete() {
        holder.adapter.host.startActivity(intent);
    }
}
