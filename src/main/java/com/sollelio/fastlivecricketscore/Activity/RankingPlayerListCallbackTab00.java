/*
 * Handles the Retrofit reply that fills rankList4, the list the men tables of both tab listeners
 * give for main tab 0 with match type 0. A null body, a false status or empty data returns without
 * touching the list or the view, and onFailure does nothing.
 */
package com.sollelio.fastlivecricketscore.Activity;

import android.view.View;

import com.sollelio.fastlivecricketscore.Model.Model_Ranking_Player;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RankingPlayerListCallbackTab00 implements Callback<Model_Ranking_Player> {

    public final RankingPlayerActivity activity;

    public RankingPlayerListCallbackTab00(RankingPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Model_Ranking_Player> call, Response<Model_Ranking_Player> response) {

        if (response.body() == null) {
            return;
        }
        if (response.body().getStatus() && response.body().getData().size() > 0) {
            // Cleared first so a repeated reply replaces the entries instead of appending to them.
            activity.rankList4.clear();
            activity.rankList4.addAll(response.body().getData());

            // Repaints only if this pair is on screen; otherwise the listeners show the list on
            // the next selection.
            if (activity.tabLayout.getSelectedTabPosition() == 0 && activity.tabLayoutMatchType.getSelectedTabPosition() == 0) {
                activity.adapter.setData(activity.rankList4);
                activity.recyclerView.setVisibility(View.VISIBLE);
                activity.imgNoData.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(Call<Model_Ranking_Player> call, Throwable t) {

    }
}
