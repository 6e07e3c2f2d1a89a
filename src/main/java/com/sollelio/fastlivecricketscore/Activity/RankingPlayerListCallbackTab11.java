/*
 * Handles the Retrofit reply that fills rankList2, which the men tables give for main tab 1 with
 * match type 1. A null body, a false status or empty data returns before touching anything, and
 * onFailure does nothing, so the earlier entries stay.
 */
package com.sollelio.fastlivecricketscore.Activity;

import android.view.View;

import com.sollelio.fastlivecricketscore.Model.Model_Ranking_Player;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RankingPlayerListCallbackTab11 implements Callback<Model_Ranking_Player> {

    public final RankingPlayerActivity activity;

    public RankingPlayerListCallbackTab11(RankingPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Model_Ranking_Player> call, Response<Model_Ranking_Player> response) {
        if (response.body() == null) {
            return;
        }
        if (response.body().getStatus() && response.body().getData().size() > 0) {
            // Replaces rather than appends, so a reload leaves exactly the new reply's rows.
            activity.rankList2.clear();
            activity.rankList2.addAll(response.body().getData());

            // Repaints only for the main tab 1, match type 1 pair; any other pair keeps its view,
            // and rankList2 waits for the next selection.
            if (activity.tabLayout.getSelectedTabPosition() == 1 && activity.tabLayoutMatchType.getSelectedTabPosition() == 1) {
                activity.adapter.setData(activity.rankList2);
                activity.recyclerView.setVisibility(View.VISIBLE);
                activity.imgNoData.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(Call<Model_Ranking_Player> call, Throwable t) {

    }
}
