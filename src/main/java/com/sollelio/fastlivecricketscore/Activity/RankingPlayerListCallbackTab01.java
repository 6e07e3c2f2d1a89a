/*
 * Handles the Retrofit reply that fills rankList1, which the men tables give for main tab 0 with
 * match type 1. A null body, a false status or empty data returns early, and onFailure does
 * nothing, so the earlier entries and screen stay.
 */
package com.sollelio.fastlivecricketscore.Activity;

import android.view.View;

import com.sollelio.fastlivecricketscore.Model.Model_Ranking_Player;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RankingPlayerListCallbackTab01 implements Callback<Model_Ranking_Player> {

    public final RankingPlayerActivity activity;

    public RankingPlayerListCallbackTab01(RankingPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Model_Ranking_Player> call, Response<Model_Ranking_Player> response) {
        if (response.body() == null) {
            return;
        }
        if (response.body().getStatus() && response.body().getData().size() > 0) {
            // Replaced in place rather than appended, so a second reply for the same list leaves
            // no duplicate rows.
            activity.rankList1.clear();
            activity.rankList1.addAll(response.body().getData());

            // Repaints only when main tab 0 and match type 1 are both selected; other pairs keep
            // their own list on screen.
            if (activity.tabLayout.getSelectedTabPosition() == 0 && activity.tabLayoutMatchType.getSelectedTabPosition() == 1) {
                activity.adapter.setData(activity.rankList1);
                activity.recyclerView.setVisibility(View.VISIBLE);
                activity.imgNoData.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(Call<Model_Ranking_Player> call, Throwable t) {

    }
}
