package com.sollelio.fastlivecricketscore.Activity;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * Listener on the match-type strip; here tab.d is the match type and the main tab is read from
 * activity.tabLayout, the reverse of RankingPlayerTabSelectListener.
 */
public class RankingPlayerAltTabSelectListener implements TabLayout.d_2 {

    public final RankingPlayerActivity activity;

    public RankingPlayerAltTabSelectListener(RankingPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(TabLayout.g_2 tab) {

    }

    @Override
    public void b(TabLayout.g_2 tab) {

    }

    // Picks the cached ranking list for the selected match type tab combined with the selected main tab.
    @Override
    public void c(TabLayout.g_2 tab) {
        // Despite its name this holds the main tab position, and the checks below compare it as
        // the second index.
        int matchType = activity.tabLayout.getSelectedTabPosition();

        // Men mapping is the same table as the other listener with the axes swapped. For example,
        // match type 0 on main tab 1 gives rankList1, matching tab.d 0 with matchType 1 there.
        if (activity.playerType.equalsIgnoreCase("men")) {
            // rankList4 must stay the list for main tab 0 and match type 0 in both listeners, or
            // switching strips shows different data for the same pair.
            if (tab.d == 0 && matchType == 0) {
                if (activity.rankList4.size() > 0) {
                    activity.adapter.updateList(activity.rankList4);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.d == 0 && matchType == 1) {
                if (activity.rankList5.size() > 0) {
                    activity.adapter.updateList(activity.rankList5);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.d == 0 && matchType == 2) {
                if (activity.rankList6.size() > 0) {
                    activity.adapter.updateList(activity.rankList6);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.d == 1 && matchType == 0) {
                if (activity.rankList1.size() > 0) {
                    activity.adapter.updateList(activity.rankList1);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.d == 1 && matchType == 1) {
                if (activity.rankList2.size() > 0) {
                    activity.adapter.updateList(activity.rankList2);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.d == 1 && matchType == 2) {
                if (activity.rankList3.size() > 0) {
                    activity.adapter.updateList(activity.rankList3);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.d == 2 && matchType == 0) {
                if (activity.rankList7.size() > 0) {
                    activity.adapter.updateList(activity.rankList7);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.d == 2 && matchType == 1) {
                if (activity.rankList8.size() > 0) {
                    activity.adapter.updateList(activity.rankList8);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.d == 2 && matchType == 2) {
                if (activity.rankList9.size() > 0) {
                    activity.adapter.updateList(activity.rankList9);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            }
        } else if (activity.playerType.equalsIgnoreCase("women")) {
            // This women mapping orders lists by tab.d first: match type 0 gives rankList10/11/12,
            // match type 1 gives 13/14/15. That is the order the other listener assigns to main
            // tabs 0, 1, 2, so the same pair can show a different list depending on which strip
            // was tapped.
            if (tab.d == 0 && matchType == 0) {
                if (activity.rankList10.size() > 0) {
                    activity.adapter.updateList(activity.rankList10);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.d == 0 && matchType == 1) {
                if (activity.rankList11.size() > 0) {
                    activity.adapter.updateList(activity.rankList11);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.d == 0 && matchType == 2) {
                if (activity.rankList12.size() > 0) {
                    activity.adapter.updateList(activity.rankList12);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.d == 1 && matchType == 0) {
                if (activity.rankList13.size() > 0) {
                    activity.adapter.updateList(activity.rankList13);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.d == 1 && matchType == 1) {
                if (activity.rankList14.size() > 0) {
                    activity.adapter.updateList(activity.rankList14);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.d == 1 && matchType == 2) {
                if (activity.rankList15.size() > 0) {
                    activity.adapter.updateList(activity.rankList15);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
