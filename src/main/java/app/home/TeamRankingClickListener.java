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
        final Intent intent = new Intent(owner.a0(), RankingTeamActivity.class);
        AdManager adManager = AdManager.getInstance(owner.a0());
        FragmentActivity activity = owner.a0();
        AdLaunchCallbackB callback = new AdLaunchCallbackB(owner, intent);
        // The ad is forced for this tap; the ranking screen starts from AdLaunchCallbackB after
        // the ad ends.
        adManager.forceShow = true;
        adManager.showAd(activity, callback, AdManager.adType, "");
    }
}
