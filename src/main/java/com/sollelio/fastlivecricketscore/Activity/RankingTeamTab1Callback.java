package com.sollelio.fastlivecricketscore.Activity;

import android.view.View;

import com.sollelio.fastlivecricketscore.Model.Model_Ranking_Team;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills rankList2, the team list for tab 1 (TEST).
 */
public class RankingTeamTab1Callback implements Callback<Model_Ranking_Team> {

    public final RankingTeamActivity activity;

    public RankingTeamTab1Callback(RankingTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Model_Ranking_Team> call, Response<Model_Ranking_Team> response) {

        // A null body is ignored; the list keeps its previous contents.
        if (response.body() == null) {
            return;
        }

        // A failed status or empty data leaves rankList2 unchanged.
        if (response.body().getStatus() && response.body().getData().size() > 0) {
            // Clearing before addAll replaces the rows, so a repeated response never duplicates
            // teams.
            activity.rankList2.clear();
            activity.rankList2.addAll(response.body().getData());
            // The view is refreshed only if tab 1 is still selected; otherwise the list waits for
            // the tab listener.
            if (activity.tabLayout.getSelectedTabPosition() == 1) {
                activity.adapter.setData(activity.rankList2);
                activity.recyclerView.setVisibility(View.VISIBLE);
                activity.imgNoData.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Failures are ignored: rankList2 keeps its last rows and the view is left as it was, with no
     * retry.
     */
    @Override
    public void onFailure(Call<Model_Ranking_Team> call, Throwable t) {

    }
}
