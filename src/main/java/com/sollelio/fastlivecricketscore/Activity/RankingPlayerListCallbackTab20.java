/*
 * Handles the Retrofit reply that fills rankList6, which the men tables give for main tab 2 with
 * match type 0. A null body, a false status or empty data returns early, and onFailure does
 * nothing, so a failed or empty reply keeps the last entries.
 */
package com.sollelio.fastlivecricketscore.Activity;

import android.view.View;

import com.sollelio.fastlivecricketscore.Model.Model_Ranking_Player;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RankingPlayerListCallbackTab20 implements Callback<Model_Ranking_Player> {

    public final RankingPlayerActivity activity;

    public RankingPlayerListCallbackTab20(RankingPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Model_Ranking_Player> call, Response<Model_Ranking_Player> response) {
        if (response.body() == null) {
            return;
        }
        if (response.body().getStatus() && response.body().getData().size() > 0) {
            // Cleared before addAll so a second reply replaces the old entries.
            activity.rankList6.clear();
            activity.rankList6.addAll(response.body().getData());

            // Repaints only while main tab 2 and match type 0 are selected; for example, with main
            // tab 2 and match type 1 on screen, rankList3 stays shown.
            if (activity.tabLayout.getSelectedTabPosition() == 2 && activity.tabLayoutMatchType.getSelectedTabPosition() == 0) {
                activity.adapter.setData(activity.rankList6);
                activity.recyclerView.setVisibility(View.VISIBLE);
                activity.imgNoData.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onFailure(Call<Model_Ranking_Player> call, Throwable t) {

    }
}
