/*
 * Handles the Retrofit reply that fills rankList7, which the men tables give for main tab 0 with
 * match type 2. A null body, a false status or empty data returns without changes, and onFailure
 * does nothing, so a failed load keeps the old entries.
 */
package com.sollelio.fastlivecricketscore.Activity;

import android.view.View;

import com.sollelio.fastlivecricketscore.Model.Model_Ranking_Player;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RankingPlayerListCallbackTab02 implements Callback<Model_Ranking_Player> {

    public final RankingPlayerActivity activity;

    public RankingPlayerListCallbackTab02(RankingPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Model_Ranking_Player> call, Response<Model_Ranking_Player> response) {
        if (response.body() == null) {
            return;
        }
        if (response.body().getStatus() && response.body().getData().size() > 0) {
            // Cleared before addAll so the list holds exactly the latest reply's data.
            activity.rankList7.clear();
            activity.rankList7.addAll(response.body().getData());

            // If the pair is not selected, the list is only cached, and a listener shows it when
            // main tab 0 and match type 2 come together.
            if (activity.tabLayout.getSelectedTabPosition() == 0 && activity.tabLayoutMatchType.getSelectedTabPosition() == 2) {
                activity.adapter.setData(activity.rankList7);
                activity.recyclerView.setVisibility(View.VISIBLE);
                activity.imgNoData.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(Call<Model_Ranking_Player> call, Throwable t) {

    }
}
