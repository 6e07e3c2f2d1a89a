package com.sollelio.fastlivecricketscore.Activity;

import android.view.View;

import com.sollelio.fastlivecricketscore.Model.Model_Ranking_Player;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills rankList11 (women's type 11) for main tab 1, match type 0. Responses that are null,
 * failed or empty are skipped.
 */
public class RankingTab1x0Callback implements Callback<Model_Ranking_Player> {

    public final RankingPlayerActivity activity;

    public RankingTab1x0Callback(RankingPlayerActivity activity) {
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
            activity.rankList11.clear();
            activity.rankList11.addAll(response.body().getData());

            // Displayed only while main tab 1 and match type 0 are still selected; otherwise
            // the list is kept for the tab listeners.
            if (activity.tabLayout.getSelectedTabPosition() == 1 && activity.tabLayoutMatchType.getSelectedTabPosition() == 0) {
                activity.adapter.setData(activity.rankList11);
                activity.recyclerView.setVisibility(View.VISIBLE);
                activity.imgNoData.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A failure leaves rankList11, the adapter and the views as they were.
     */
    @Override
    public void onFailure(Call<Model_Ranking_Player> call, Throwable t) {

    }
}
