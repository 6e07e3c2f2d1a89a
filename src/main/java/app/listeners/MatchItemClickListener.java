/*
 * Each instance is bound to one row's view holder and its match data. A tap builds a
 * MatchDetailsActivity intent with the match id, a fixed "Upcoming" status and a title, then hands
 * it to StartActivityCallback so the screen opens only after the interstitial completes. The host
 * activity is reached through holder.adapter.host.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.sollelio.fastlivecricketscore.Activity.MatchBySeriesActivity;
import com.sollelio.fastlivecricketscore.Activity.MatchDetailsActivity;
import com.sollelio.fastlivecricketscore.Model.Model_Match_By_Series;
import com.sollelio.fastlivecricketscore.R;
import com.pesonal.adsdk.AdManager;

import java.util.Objects;

// Shows an ad and then opens the details of the tapped upcoming match.
public final class MatchItemClickListener implements View.OnClickListener {
    private final MatchBySeriesActivity.MatchesAdapter.MatchViewHolder holder;
    private final Model_Match_By_Series.Datum datum;

    public MatchItemClickListener(MatchBySeriesActivity.MatchesAdapter.MatchViewHolder holder, Model_Match_By_Series.Datum datum) {
        this.holder = holder;
        this.datum = datum;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(holder);
        final Intent intent = new Intent(holder.adapter.host.activity, MatchDetailsActivity.class);
        intent.putExtra("selected_match_id", datum.getMatchId());
        intent.putExtra("selected_match_status", "Upcoming");
        // The title is the Toolbar_Title resource formatted with the two short team names, team A
        // first and team B second, filling the resource's placeholders in that order.
        intent.putExtra("selected_match_name", holder.adapter.host.getResources().getString(R.string.Toolbar_Title, datum.getTeamAShort(), datum.getTeamBShort()));
        AdManager.getInstance(holder.adapter.host.activity).showInterstitialAd(holder.adapter.host.activity, new StartActivityCallback(holder, intent), AdManager.adCount, "");
    }
}
