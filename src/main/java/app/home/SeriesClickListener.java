/*
 * Opens MatchBySeriesActivity for a tapped series row, with the series id and name as extras under
 * "selected_series_id" and "selected_series_name". The intent is not started here; it is handed to
 * IntentLaunchAction along with the holder.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.sollelio.fastlivecricketscore.Activity.MatchBySeriesActivity;
import com.sollelio.fastlivecricketscore.Model.Model_Series;
import com.pesonal.adsdk.AdManager;

public final class SeriesClickListener implements View.OnClickListener {
    public final HomeFragment.SeriesAdapter.SeriesViewHolder holder;
    public final Model_Series.Datum datum;

    public SeriesClickListener(HomeFragment.SeriesAdapter.SeriesViewHolder holder, Model_Series.Datum datum) {
        this.holder = holder;
        this.datum = datum;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(holder.getFragment().requireActivity(), MatchBySeriesActivity.class);
        intent.putExtra("selected_series_id", datum.getSeriesId());
        intent.putExtra("selected_series_name", datum.getSeries());
        AdManager adManager = AdManager.getInstance(holder.getFragment().requireActivity());
        FragmentActivity activity = holder.getFragment().requireActivity();
        // forceShow is set just before showInterstitialAd, which receives the activity, the launch
        // action, AdManager.adCount and an empty string.
        adManager.forceShow = true;
        adManager.showInterstitialAd(activity, new IntentLaunchAction(holder, intent), AdManager.adCount,
                "");
    }
}
