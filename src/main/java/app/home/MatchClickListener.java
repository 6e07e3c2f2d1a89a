/*
 * Opens the match details screen for a tapped row of the matches list, after an interstitial ad
 * step. The Intent carries the match id, a title built from both short team names, and a status
 * taken from the fragment's selectedTab. A MatchAdCallback bound to the row's holder starts the
 * Intent when the ad manager completes.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.sollelio.fastlivecricketscore.Activity.MatchDetailsActivity;
import com.sollelio.fastlivecricketscore.Model.Model_Matches;
import com.sollelio.fastlivecricketscore.R;
import com.pesonal.adsdk.AdManager;

public final class MatchClickListener implements View.OnClickListener {

    public final MatchesFragment.MatchListFragment.MatchListAdapter.MatchViewHolder holder;
    public final Model_Matches.Datum match;

    public MatchClickListener(MatchesFragment.MatchListFragment.MatchListAdapter.MatchViewHolder holder, Model_Matches.Datum match) {
        this.holder = holder;
        this.match = match;
    }

    @Override
    public final void onClick(View v) {
        MatchesFragment.MatchListFragment fragment = holder.getFragment();
        Intent intent = new Intent(fragment.requireActivity(), MatchDetailsActivity.class);
        // selectedTab 0, the Recent tab, gives "Recent"; any other value, including -1 when no tab
        // is selected, gives "Upcoming".
        intent.putExtra("selected_match_status", fragment.selectedTab == 0 ? "Recent" : "Upcoming");
        intent.putExtra("selected_match_id", match.getMatchId());
        intent.putExtra("selected_match_name",
                fragment.getResources().getString(R.string.Toolbar_Title, match.getTeamAShort(), match.getTeamBShort()));
        AdManager adManager = AdManager.getInstance(fragment.requireActivity());
        FragmentActivity activity = fragment.requireActivity();
        // The callback keeps the holder rather than the fragment, and reaches the fragment through
        // getFragment when it fires.
        MatchAdCallback callback = new MatchAdCallback(holder, intent);
        adManager.forceShow = true;
        adManager.showInterstitialAd(activity, callback, AdManager.adCount, "");
    }
}
