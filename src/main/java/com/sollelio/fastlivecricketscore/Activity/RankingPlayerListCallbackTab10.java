/*
 * Handles the Retrofit reply that fills rankList5, which the men tables give for main tab 1 with
 * match type 0. A null body, a false status or empty data returns early, and onFailure does
 * nothing, so an imgNoData already shown stays visible.
 */
package com.sollelio.fastlivecricketscore.Activity;

import android.view.View;

import com.sollelio.fastlivecricketscore.Model.Model_Ranking_Player;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RankingPlayerListCallbackTab10 implements Callback<Model_Ranking_Player> {

    public final RankingPlayerActivity activity;

    public RankingPlayerListCallbackTab10(RankingPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Model_Ranking_Player> call, Response<Model_Ranking_Player> response) {
        if (response.body() == null) {
            return;
        }
        if (response.body().getStatus() && response.body().getData().size() > 0) {
            // Clearing first keeps a repeated reply from doubling the rows.
            activity.rankList5.clear();
            activity.rankList5.addAll(response.body().getData());

            // Shows the list only while main tab 1 and match type 0 are selected; imgNoData is
            // hidden here because a listener may have shown it for the then-empty list.
            if (activity.tabLayout.getSelectedTabPosition() == 1 && activity.tabLayoutMatchType.getSelectedTabPosition() == 0) {
                activity.adapter.setData(activity.rankList5);
                activity.recyclerView.setVisibility(View.VISIBLE);
                activity.imgNoData.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(Call<Model_Ranking_Player> call, Throwable t) {

    }
}
