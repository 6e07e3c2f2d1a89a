package com.sollelio.fastlivecricketscore.Activity;

import android.view.View;

import com.sollelio.fastlivecricketscore.Model.Model_Ranking_Player;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills rankList8 (men's type 8) for main tab 1, match type 2. Responses that are null,
 * failed or empty are skipped.
 */
public class RankingTab1x2Callback implements Callback<Model_Ranking_Player> {

    public final RankingPlayerActivity activity;

    public RankingTab1x2Callback(RankingPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Model_Ranking_Player> call, Response<Model_Ranking_Player> response) {
        if (response.body() == null) {
            return;
        }
        if (response.body().getStatus() && response.body().getData().size() > 0) {
            // Replaced, not appended, so the same response arriving twice leaves one copy of each
            // player. Earlier rows survive any rejected reply.
            activity.rankList8.clear();
            activity.rankList8.addAll(response.body().getData());

            // Displayed only while main tab 1 and match type 2 are still selected; otherwise
            // the list is kept for the tab listeners.
            if (activity.tabLayout.getSelectedTabPosition() == 1 && activity.tabLayoutMatchType.getSelectedTabPosition() == 2) {
                activity.adapter.setData(activity.rankList8);
                activity.recyclerView.setVisibility(View.VISIBLE);
                activity.imgNoData.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A failed call changes nothing: rankList8 keeps its rows and imgNoData keeps its visibility.
     */
    @Override
    public void onFailure(Call<Model_Ranking_Player> call, Throwable t) {

    }
}
