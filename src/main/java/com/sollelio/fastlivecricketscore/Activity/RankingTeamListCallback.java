/*
 * Handles the Retrofit reply that fills rankList1 of RankingTeamActivity, the list
 * RankingTeamTabSelectListener shows for tab 0. A null body, a false status or empty data returns
 * with the list and the view unchanged, and onFailure does nothing.
 */
package com.sollelio.fastlivecricketscore.Activity;

import android.view.View;

import com.sollelio.fastlivecricketscore.Model.Model_Ranking_Team;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RankingTeamListCallback implements Callback<Model_Ranking_Team> {

    public final RankingTeamActivity activity;

    public RankingTeamListCallback(RankingTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Model_Ranking_Team> call, Response<Model_Ranking_Team> response) {

        if (response.body() == null) {
            return;
        }

        if (response.body().getStatus() && response.body().getData().size() > 0) {
            // Cleared before addAll so a repeated reply replaces rather than appends.
            activity.rankList1.clear();
            activity.rankList1.addAll(response.body().getData());
            // Repaints only while tab 0 is selected, and hides imgNoData that the listener may
            // have shown for the then-empty list.
            if (activity.tabLayout.getSelectedTabPosition() == 0) {
                activity.adapter.setData(activity.rankList1);
                activity.recyclerView.setVisibility(View.VISIBLE);
                activity.imgNoData.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(Call<Model_Ranking_Team> call, Throwable t) {

    }
}
