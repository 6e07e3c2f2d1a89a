/*
 * Opens RankingTeamActivity on tap by passing the intent to AdManager.showInterstitialAd along
 * with a PendingStartFromRanking callback built for the owner fragment. Unlike the player
 * listener, it puts no extras on the intent.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.sollelio.fastlivecricketscore.Activity.RankingTeamActivity;
import com.pesonal.adsdk.AdManager;

public final class TeamRankingClickListener implements View.OnClickListener {
    public final MoreFragment owner;

    public TeamRankingClickListener(MoreFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Created first so that the callback can store it and start it later from onComplete.
        final Intent intent = new Intent(owner.requireActivity(), RankingTeamActivity.class);
        AdManager adManager = AdManager.getInstance(owner.requireActivity());
        FragmentActivity activity = owner.requireActivity();
        PendingStartFromRanking callback = new PendingStartFromRanking(owner, intent);
        // The ad is forced for this tap; the ranking screen starts from PendingStartFromRanking
        // after the ad ends.
        adManager.forceShow = true;
        adManager.showInterstitialAd(activity, callback, AdManager.adCount, "");
    }
}
