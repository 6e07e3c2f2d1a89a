/*
 * Opens RankingPlayerActivity with player_type set to men when tapped, by handing the intent to an
 * interstitial ad request; PendingStartFromRanking then starts it from the owner fragment in
 * onComplete.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.sollelio.fastlivecricketscore.Activity.RankingPlayerActivity;
import com.pesonal.adsdk.AdManager;

public final class PlayerRankingClickListener implements View.OnClickListener {
    public final MoreFragment owner;

    public PlayerRankingClickListener(MoreFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.requireActivity(), RankingPlayerActivity.class);
        intent.putExtra("player_type", "men");
        AdManager adManager = AdManager.getInstance(owner.requireActivity());
        FragmentActivity activity = owner.requireActivity();
        PendingStartFromRanking callback = new PendingStartFromRanking(owner, intent);
        // Set before showInterstitialAd so that the flag is already in place for this request.
        adManager.forceShow = true;
        adManager.showInterstitialAd(activity, callback, AdManager.adCount, "");
    }
}
