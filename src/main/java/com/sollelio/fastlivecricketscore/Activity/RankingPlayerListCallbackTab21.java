/*
 * Handles the Retrofit reply that fills rankList3, which the men tables give for main tab 2 with
 * match type 1. A null body, a false status or empty data returns with no change, and onFailure
 * does nothing, so earlier entries and the current screen remain.
 */
package com.sollelio.fastlivecricketscore.Activity;

import android.view.View;

import com.sollelio.fastlivecricketscore.Model.Model_Ranking_Player;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RankingPlayerListCallbackTab21 implements Callback<Model_Ranking_Player> {

    public final RankingPlayerActivity activity;

    public RankingPlayerListCallbackTab21(RankingPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Model_Ranking_Player> call, Response<Model_Ranking_Player> response) {
        if (response.body() == null) {
            return;
        }
        if (response.body().getStatus() && response.body().getData().size() > 0) {
            // Clearing first means repeated replies never stack duplicate rows.
            activity.rankList3.clear();
            activity.rankList3.addAll(response.body().getData());

            // Only the main tab 2, match type 1 pair is repainted; imgNoData is hidden in case a
            // listener showed it while the list was empty.
            if (activity.tabLayout.getSelectedTabPosition() == 2 && activity.tabLayoutMatchType.getSelectedTabPosition() == 1) {
                activity.adapter.setData(activity.rankList3);
                activity.recyclerView.setVisibility(View.VISIBLE);
                activity.imgNoData.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(Call<Model_Ranking_Player> call, Throwable t) {

    }
}
