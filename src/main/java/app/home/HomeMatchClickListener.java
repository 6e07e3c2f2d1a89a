/*
 * Opens the details screen for a match tapped in the home list, after an interstitial ad step.
 * onClick packs the match id, status and a title built from both short team names into an Intent.
 * It then asks the AdManager singleton to show an ad, passing a PendingStartFromHome that holds
 * the fragment and that Intent.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.sollelio.fastlivecricketscore.Activity.MatchDetailsActivity;
import com.sollelio.fastlivecricketscore.Model.Model_Home;
import com.sollelio.fastlivecricketscore.R;
import com.pesonal.adsdk.AdManager;

public final class HomeMatchClickListener implements View.OnClickListener {

    public final HomeFragment fragment;
    public final Model_Home.Datum match;

    public HomeMatchClickListener(HomeFragment fragment, Model_Home.Datum match) {
        this.fragment = fragment;
        this.match = match;
    }

    @Override
    public final void onClick(View v) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        Intent intent = new Intent(fragment.requireActivity(), MatchDetailsActivity.class);
        intent.putExtra("selected_match_id", match.getMatchId());
        intent.putExtra("selected_match_status", match.getMatchStatus());
        // Toolbar_Title is a format string filled with team A's short name and then team B's.
        intent.putExtra("selected_match_name",
                fragment.getResources().getString(R.string.Toolbar_Title, match.getTeamAShort(), match.getTeamBShort()));
        AdManager adManager = AdManager.getInstance(fragment.requireActivity());
        FragmentActivity activity = fragment.requireActivity();
        PendingStartFromHome callback = new PendingStartFromHome(fragment, intent);
        // Marks an ad as requested before the call; the details screen opens from PendingStartFromHome.
        adManager.forceShow = true;
        adManager.showInterstitialAd(activity, callback, AdManager.adCount, "");
    }
}
