/*
 * Swaps the team ranking on screen when a tab is selected: positions 0, 1 and 2 show rankList1,
 * rankList2 and rankList3. An empty list hides recyclerView and shows imgNoData instead.
 * Reselecting or leaving a tab does nothing, and any other position leaves the view as it was.
 */
package com.sollelio.fastlivecricketscore.Activity;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public class RankingTeamTabSelectListener implements TabLayout.OnTabSelectedListener {

    public final RankingTeamActivity activity;

    public RankingTeamTabSelectListener(RankingTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
            // When the list is empty, setData is skipped, so the adapter keeps its last list while
            // hidden. Picking tab 0 before the reply arrives shows imgNoData until
            // RankingTeamListCallback fills rankList1 and repaints.
            if (activity.rankList1.size() > 0) {
                activity.adapter.setData(activity.rankList1);
                activity.recyclerView.setVisibility(View.VISIBLE);
                activity.imgNoData.setVisibility(View.GONE);
            } else {
                activity.recyclerView.setVisibility(View.GONE);
                activity.imgNoData.setVisibility(View.VISIBLE);
            }
        } else if (tab.getPosition() == 1) {
            if (activity.rankList2.size() > 0) {
                activity.adapter.setData(activity.rankList2);
                activity.recyclerView.setVisibility(View.VISIBLE);
                activity.imgNoData.setVisibility(View.GONE);
            } else {
                activity.recyclerView.setVisibility(View.GONE);
                activity.imgNoData.setVisibility(View.VISIBLE);
            }
        } else if (tab.getPosition() == 2) {
            if (activity.rankList3.size() > 0) {
                activity.adapter.setData(activity.rankList3);
                activity.recyclerView.setVisibility(View.VISIBLE);
                activity.imgNoData.setVisibility(View.GONE);
            } else {
                activity.recyclerView.setVisibility(View.GONE);
                activity.imgNoData.setVisibility(View.VISIBLE);
            }
        }
    }
}
