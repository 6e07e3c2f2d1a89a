package com.sollelio.fastlivecricketscore.Activity;

import android.util.Log;
import android.view.View;

import com.sollelio.fastlivecricketscore.Model.Model_Points_Table;
import com.sollelio.fastlivecricketscore.R;

import app.utils.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills MatchBySeriesActivity's static points table list and sets its adapter. The list is
 * emptied on a null body, a false status or a failure, so no other series' table stays in it.
 */
public class PointsTableCallback implements Callback<Model_Points_Table> {

    public final MatchBySeriesActivity activity;

    public PointsTableCallback(MatchBySeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Model_Points_Table> call, Response<Model_Points_Table> response) {
        // Cleared before the body is checked, so only this reply's rows can remain.
        MatchBySeriesActivity.pointsTableList.clear();

        if (response.body() == null) {
            AppUtils.showToast(activity, activity.getString(R.string.Something_went_wrong));
        } else {
            Model_Points_Table model = response.body();
            Log.e("LLL_Points_Table : ", "" + model.getStatus());

            if (model.getStatus()) {
                // Rows keep the order the server sent them in.
                MatchBySeriesActivity.pointsTableList.addAll(model.getData());
                activity.pointsRecycler.setAdapter(activity.new PointsTableAdapter());
            }
        }
        // Runs on every outcome, so the progress bar is always hidden.
        showIfSelected();
    }

    @Override
    public void onFailure(Call<Model_Points_Table> call, Throwable t) {
        AppUtils.showToast(activity, activity.getString(R.string.Error));
        Log.e("LLL_Points_Table : ", "" + t.getLocalizedMessage());
        // Cleared here as well, because onResponse's clear does not run on a failure.
        MatchBySeriesActivity.pointsTableList.clear();
        showIfSelected();
    }

    /**
     * While the Points Table tab (position 1) is selected, shows the table or the empty image, as
     * the tab listener does; otherwise the view waits for the tab listener. The progress bar
     * goes either way.
     */
    private void showIfSelected() {
        activity.progressBar.setVisibility(View.GONE);
        // Only the Points Table tab changes visibility here. On the Fixture tab the matches list
        // is left alone.
        if (activity.tabLayout.getSelectedTabPosition() == 1) {
            activity.matchesRecycler.setVisibility(View.GONE);
            if (MatchBySeriesActivity.pointsTableList.size() > 0) {
                activity.pointsTableLayout.setVisibility(View.VISIBLE);
                activity.noDataImage.setVisibility(View.GONE);
            } else {
                activity.pointsTableLayout.setVisibility(View.GONE);
                activity.noDataImage.setVisibility(View.VISIBLE);
            }
        }
    }
}
