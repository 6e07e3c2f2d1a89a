package com.sollelio.fastlivecricketscore.Activity;

import android.view.View;

import com.sollelio.fastlivecricketscore.Model.Model_Ranking_Player;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills rankList13 (women's type 13) for main tab 0, match type 1. Responses that are null,
 * failed or empty are skipped.
 */
public class RankingTab0x1Callback implements Callback<Model_Ranking_Player> {

    public final RankingPlayerActivity activity;

    public RankingTab0x1Callback(RankingPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Model_Ranking_Player> call, Response<Model_Ranking_Player> response) {
        if (response.body() == null) {
            return;
        }
        // Status is checked before size, so getData() is read only for a true status. An empty
        // reply keeps the rows loaded before.
        if (response.body().getStatus() && response.body().getData().size() > 0) {
            // Cleared and refilled in place, so anything holding this same list object sees the
            // new rows.
            activity.rankList13.clear();
            activity.rankList13.addAll(response.body().getData());

            // Displayed only while main tab 0 and match type 1 are still selected; otherwise
            // the list is kept for the tab listeners.
            if (activity.tabLayout.getSelectedTabPosition() == 0 && activity.tabLayoutMatchType.getSelectedTabPosition() == 1) {
                activity.adapter.setData(activity.rankList13);
                activity.recyclerView.setVisibility(View.VISIBLE);
                activity.imgNoData.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A failure leaves rankList13, the adapter and the views as they were.
     */
    @Override
    public void onFailure(Call<Model_Ranking_Player> call, Throwable t) {

    }
}
