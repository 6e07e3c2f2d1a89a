/*
 * Opens the match-details screen for one tapped live-match row, but only after an interstitial ad.
 * It builds an intent carrying the match id, the status and a toolbar title formatted from both
 * short team names. It then hands the intent to IntentAfterAdCallback, which starts it from the
 * holder's fragment when the ad flow calls onComplete().
 */
package app.home;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.sollelio.fastlivecricketscore.Activity.MatchDetailsActivity;
import com.sollelio.fastlivecricketscore.Model.Model_Home;
import com.sollelio.fastlivecricketscore.R;
import com.pesonal.adsdk.AdManager;

public final class LiveMatchClickListener implements View.OnClickListener {

    private final Model_Home.Datum matchItem;
    private final LiveMatchesFragment.LiveMatchAdapter.MatchViewHolder holder;

    public LiveMatchClickListener(LiveMatchesFragment.LiveMatchAdapter.MatchViewHolder holder, Model_Home.Datum matchItem) {
        this.holder = holder;
        this.matchItem = matchItem;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(holder.getFragment().requireActivity(), MatchDetailsActivity.class);
        intent.putExtra("selected_match_id", matchItem.getMatchId());
        intent.putExtra("selected_match_status", matchItem.getMatchStatus());
        intent.putExtra("selected_match_name",
                holder.getFragment().getResources().getString(R.string.Toolbar_Title, matchItem.getTeamAShort(), matchItem.getTeamBShort()));
        // show an ad first, then open the match details
        AdManager adManager = AdManager.getInstance(holder.getFragment().requireActivity());
        FragmentActivity activity = holder.getFragment().requireActivity();
        IntentAfterAdCallback callback = new IntentAfterAdCallback(holder, intent);
        // forceShow is set to true on the AdManager before each show; NewsClickListener does not
        // set it.
        adManager.forceShow = true;
        // The intent is started only from the callback, so the details screen opens only if the ad
        // flow calls onComplete().
        adManager.showInterstitialAd(activity, callback, AdManager.adCount, "");
    }
}
