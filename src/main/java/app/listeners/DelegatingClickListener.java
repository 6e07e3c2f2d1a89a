/*
 * One listener class serves two hosts, and the constructor's kind selects which. The target must
 * be of the matching type, or the cast in onClick throws ClassCastException. On the ranking path,
 * the intent is built first and wrapped in a PendingStartFromRanking callback, which the ad
 * manager receives so the activity start follows the ad.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.sollelio.fastlivecricketscore.Activity.MatchBySeriesActivity;
import com.sollelio.fastlivecricketscore.Activity.RankingPlayerActivity;
import com.pesonal.adsdk.AdManager;

import app.home.MoreFragment;
import app.home.PendingStartFromRanking;

import java.util.Objects;

// Click handler shared by two hosts: kind 0 goes back from MatchBySeriesActivity,
// any other kind shows an ad and then opens the women's player ranking.
public final class DelegatingClickListener implements View.OnClickListener {
    private final Object target;
    private final int kind;

    public DelegatingClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((MatchBySeriesActivity) target).onBackPressed();
                break;
            default:
                MoreFragment moreFragment = (MoreFragment) target;
                Objects.requireNonNull(moreFragment);
                final Intent intent = new Intent(moreFragment.requireActivity(), RankingPlayerActivity.class);
                intent.putExtra("player_type", "women");
                AdManager adManager = AdManager.getInstance(moreFragment.requireActivity());
                FragmentActivity activity = moreFragment.requireActivity();
                PendingStartFromRanking callback = new PendingStartFromRanking(moreFragment, intent);
                // forceShow is set on the shared AdManager instance before the request so that it
                // is in place for this showInterstitialAd call. MatchItemClickListener does not
                // set it.
                adManager.forceShow = true;
                adManager.showInterstitialAd(activity, callback, AdManager.adCount, "");
                break;
        }
    }
}
