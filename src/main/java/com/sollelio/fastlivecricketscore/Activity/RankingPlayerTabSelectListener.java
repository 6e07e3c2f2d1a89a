/*
 * Handles taps on the strip whose tapped position is used as the main tab. That position and the
 * match type selected in activity.tabLayoutMatchType together pick one cached ranking list. A
 * non-empty list is sent to activity.adapter with recyclerView shown; an empty one hides
 * recyclerView and shows imgNoData. It reads the same lists through the same pair-to-list table as
 * RankingPlayerAltTabSelectListener, so a given pair shows the same list from either strip.
 * playerType must be non-null since equalsIgnoreCase is called on it, and values other than men
 * and women change nothing.
 */
package com.sollelio.fastlivecricketscore.Activity;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * Listener on the tab strip read through tab.getPosition(); the second axis is read from
 * activity.tabLayoutMatchType at selection time, so both strips must already be laid out when this
 * fires.
 */
public class RankingPlayerTabSelectListener implements TabLayout.OnTabSelectedListener {

    /**
     * The activity whose public lists, adapter, views and match type strip are read and changed
     * here; it is set once in the constructor.
     */
    public final RankingPlayerActivity activity;

    /**
     * Only keeps the activity reference; no view or list is read until a tab is selected.
     */
    public RankingPlayerTabSelectListener(RankingPlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * Left empty, so tapping the current tab again does not refresh it. Data arriving later for
     * the shown pair is repainted by the callbacks instead.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Nothing is undone here because the next onTabSelected sets the adapter and visibility afresh
     * for every matched pair.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    // Picks the cached ranking list for the selected tab combined with the selected match type tab.
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Read at selection time rather than cached. If no match type tab is selected,
        // getSelectedTabPosition returns -1, no branch matches, and the view keeps its previous
        // state.
        int matchType = activity.tabLayoutMatchType.getSelectedTabPosition();

        if (activity.playerType.equalsIgnoreCase("men")) {
            // Men lists map as rankList4/1/7 for position 0, rankList5/2/8 for position 1, rankList6/3/9
            // for position 2, ordered by matchType 0, 1, 2. The callbacks that fill these lists must
            // use the same mapping.
            if (tab.getPosition() == 0 && matchType == 0) {
                // With entries, this list object itself is passed to setData. When it is empty,
                // setData is skipped, so the adapter keeps its last list behind the hidden
                // recyclerView.
                if (activity.rankList4.size() > 0) {
                    activity.adapter.setData(activity.rankList4);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    // Shared empty fallback: imgNoData stays until a callback fills this list
                    // while the pair is selected, or the pair is picked again after the list is
                    // filled.
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.getPosition() == 0 && matchType == 1) {
                if (activity.rankList1.size() > 0) {
                    activity.adapter.setData(activity.rankList1);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.getPosition() == 0 && matchType == 2) {
                if (activity.rankList7.size() > 0) {
                    activity.adapter.setData(activity.rankList7);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.getPosition() == 1 && matchType == 0) {
                // Example: main tab 1 with match type 0 shows rankList5, the list
                // RankingPlayerListCallbackTab10 fills and repaints only when exactly this pair is
                // selected.
                if (activity.rankList5.size() > 0) {
                    activity.adapter.setData(activity.rankList5);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.getPosition() == 1 && matchType == 1) {
                if (activity.rankList2.size() > 0) {
                    activity.adapter.setData(activity.rankList2);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.getPosition() == 1 && matchType == 2) {
                if (activity.rankList8.size() > 0) {
                    activity.adapter.setData(activity.rankList8);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.getPosition() == 2 && matchType == 0) {
                if (activity.rankList6.size() > 0) {
                    activity.adapter.setData(activity.rankList6);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.getPosition() == 2 && matchType == 1) {
                if (activity.rankList3.size() > 0) {
                    activity.adapter.setData(activity.rankList3);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.getPosition() == 2 && matchType == 2) {
                // Pairs with equal positions map the same in both listeners: 0,0 gives rankList4,
                // 1,1 gives rankList2, and 2,2 gives rankList9.
                if (activity.rankList9.size() > 0) {
                    activity.adapter.setData(activity.rankList9);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            }
        } else if (activity.playerType.equalsIgnoreCase("women")) {
            // Women have only matchType 0 and 1: rankList10/13, 11/14, 12/15 for positions 0, 1, 2.
            // With matchType 2 no branch matches and the view is left unchanged.
            if (tab.getPosition() == 0 && matchType == 0) {
                // These branches match the Alt listener with the axes swapped. For example, main
                // tab 1 with match type 0 gives rankList11 here, and match type 0 on main tab 1
                // gives rankList11 there.
                if (activity.rankList10.size() > 0) {
                    activity.adapter.setData(activity.rankList10);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.getPosition() == 0 && matchType == 1) {
                if (activity.rankList13.size() > 0) {
                    activity.adapter.setData(activity.rankList13);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.getPosition() == 1 && matchType == 0) {
                if (activity.rankList11.size() > 0) {
                    activity.adapter.setData(activity.rankList11);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.getPosition() == 1 && matchType == 1) {
                if (activity.rankList14.size() > 0) {
                    activity.adapter.setData(activity.rankList14);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.getPosition() == 2 && matchType == 0) {
                if (activity.rankList12.size() > 0) {
                    activity.adapter.setData(activity.rankList12);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.getPosition() == 2 && matchType == 1) {
                // Example: main tab 2 with match type 1 passes the five branches above and ends
                // here with rankList15.
                if (activity.rankList15.size() > 0) {
                    activity.adapter.setData(activity.rankList15);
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
