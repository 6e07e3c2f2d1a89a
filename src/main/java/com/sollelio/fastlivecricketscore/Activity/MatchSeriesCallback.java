package com.sollelio.fastlivecricketscore.Activity;

import android.util.Log;
import android.view.View;

import com.sollelio.fastlivecricketscore.Model.Model_Match_By_Series;
import com.sollelio.fastlivecricketscore.R;

import app.utils.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills MatchBySeriesActivity's static match list (date headers interleaved, as
 * RecentMatchesCallback builds its lists) and sets the fixtures adapter. The list is emptied on a
 * null body, a false status or a failure, so no other series' matches stay in it.
 */
public class MatchSeriesCallback implements Callback<Model_Match_By_Series> {

    public final MatchBySeriesActivity activity;

    public MatchSeriesCallback(MatchBySeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Model_Match_By_Series> call, Response<Model_Match_By_Series> response) {
        // Cleared before the body is checked, so every reply starts from an empty list.
        MatchBySeriesActivity.matchList.clear();

        if (response.body() == null) {
            AppUtils.showToast(activity, activity.getString(R.string.Something_went_wrong));
        } else {
            Model_Match_By_Series model = response.body();
            Log.e("LLL_Series_Matches : ", "" + model.getStatus());

            if (model.getStatus()) {
                // Each date header goes in once, before its first match: matches dated A, A, B
                // give A, m1, m2, B, m3.
                for (Model_Match_By_Series.Datum match : model.getData()) {
                    if (!MatchBySeriesActivity.matchList.contains(match.getDateWise()))
                        MatchBySeriesActivity.matchList.add(match.getDateWise());

                    MatchBySeriesActivity.matchList.add(match);
                }
                // A new adapter is set only on a true status. Other outcomes leave the current
                // adapter attached to the emptied list.
                activity.matchesRecycler.setAdapter(activity.new MatchesAdapter());
            }
        }
        // Runs on every outcome, so the progress bar is always hidden.
        showIfSelected();
    }

    @Override
    public void onFailure(Call<Model_Match_By_Series> call, Throwable t) {
        AppUtils.showToast(activity, activity.getString(R.string.Error));
        Log.e("LLL_Series_Matches : ", "" + t.getLocalizedMessage());
        // Cleared here as well, because onResponse's clear does not run on a failure.
        MatchBySeriesActivity.matchList.clear();
        showIfSelected();
    }

    /**
     * While the Fixture tab (position 0) is selected, shows the list or the empty image, as the
     * tab listener does; otherwise the view waits for the tab listener. The progress bar goes
     * either way.
     */
    private void showIfSelected() {
        activity.progressBar.setVisibility(View.GONE);
        // With another tab selected, visibility is left to the tab listener.
        if (activity.tabLayout.getSelectedTabPosition() == 0) {
            activity.pointsTableLayout.setVisibility(View.GONE);
            if (MatchBySeriesActivity.matchList.size() > 0) {
                activity.matchesRecycler.setVisibility(View.VISIBLE);
                activity.noDataImage.setVisibility(View.GONE);
            } else {
                activity.matchesRecycler.setVisibility(View.GONE);
                activity.noDataImage.setVisibility(View.VISIBLE);
            }
        }
    }
}
