/*
 * Handles taps on the match type strip of RankingPlayerActivity. The tapped position and the main
 * tab selected in activity.tabLayout together pick one of the activity's cached ranking lists. A
 * non-empty list goes to activity.adapter and recyclerView is shown; an empty one hides
 * recyclerView and shows imgNoData. No request is made here, and several of the lists are filled
 * by the RankingPlayerListCallback classes, which repaint on their own when their pair is already
 * selected. playerType must be non-null because equalsIgnoreCase is called on it, and values other
 * than men and women change nothing.
 */
package com.sollelio.fastlivecricketscore.Activity;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * Listener on the match-type strip; here the tab position is the match type and the main tab is read from
 * activity.tabLayout, the reverse of RankingPlayerTabSelectListener.
 */
public class RankingPlayerAltTabSelectListener implements TabLayout.OnTabSelectedListener {

    /**
     * The activity whose public lists, adapter, views and tab strips this listener reads and
     * changes; it is set once and never reassigned.
     */
    public final RankingPlayerActivity activity;

    /**
     * Only stores the activity and reads no views, so nothing about the tab strips is needed until
     * a tab is selected.
     */
    public RankingPlayerAltTabSelectListener(RankingPlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * Left empty, so tapping the match type that is already selected neither reloads nor redraws.
     * Fresh data for the current pair reaches the screen through the callbacks' own repaint
     * instead.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Left empty because, for every matched pair, onTabSelected on the newly chosen tab rewrites
     * the adapter and visibility itself, so nothing from the old tab has to be undone.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    // Picks the cached ranking list for the selected match type tab combined with the selected main tab.
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Read at selection time rather than stored, so the pair follows whichever main tab is
        // current now. If activity.tabLayout has no selected tab, getSelectedTabPosition returns
        // -1, no branch below matches, and the view stays as it was.
        int mainTab = activity.tabLayout.getSelectedTabPosition();

        // Men mapping is the same table as the other listener with the axes swapped. For example,
        // match type 1 on main tab 0 gives rankList1, matching position 0 with matchType 1 there.
        if (activity.playerType.equalsIgnoreCase("men")) {
            // Each branch tests both positions, so the order of branches does not change the
            // result, and a match type position above 2 falls through with no change.
            if (tab.getPosition() == 0 && mainTab == 0) {
                // An empty list is never sent to the adapter: setData is skipped and only
                // visibility changes, so the adapter keeps its previous list behind the hidden
                // recyclerView.
                if (activity.rankList4.size() > 0) {
                    activity.adapter.setData(activity.rankList4);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    // Hiding the list and showing imgNoData is the fallback every branch uses when
                    // its cached list is empty.
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.getPosition() == 0 && mainTab == 1) {
                if (activity.rankList5.size() > 0) {
                    activity.adapter.setData(activity.rankList5);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.getPosition() == 0 && mainTab == 2) {
                if (activity.rankList6.size() > 0) {
                    activity.adapter.setData(activity.rankList6);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.getPosition() == 1 && mainTab == 0) {
                if (activity.rankList1.size() > 0) {
                    activity.adapter.setData(activity.rankList1);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.getPosition() == 1 && mainTab == 1) {
                if (activity.rankList2.size() > 0) {
                    activity.adapter.setData(activity.rankList2);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.getPosition() == 1 && mainTab == 2) {
                if (activity.rankList3.size() > 0) {
                    activity.adapter.setData(activity.rankList3);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.getPosition() == 2 && mainTab == 0) {
                if (activity.rankList7.size() > 0) {
                    activity.adapter.setData(activity.rankList7);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.getPosition() == 2 && mainTab == 1) {
                // Example: match type 2 with main tab 1 shows rankList8, the same list
                // RankingPlayerTabSelectListener shows for main tab 1 with match type 2.
                if (activity.rankList8.size() > 0) {
                    activity.adapter.setData(activity.rankList8);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.getPosition() == 2 && mainTab == 2) {
                // Both positions equal 2 here, so this pair maps to rankList9 whichever strip was
                // tapped, as pairs 0,0 and 1,1 map to rankList4 and rankList2.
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
            // This women mapping orders lists by the tab position first: match type 0 gives
            // rankList10/11/12, match type 1 gives 13/14/15, for main tabs 0, 1, 2. The other
            // listener uses the same mapping, so the same pair shows the same list whichever strip
            // was tapped.
            if (tab.getPosition() == 0 && mainTab == 0) {
                // No women branch tests match type position 2, so tapping a third match type tab
                // for women leaves whatever was shown before in place.
                if (activity.rankList10.size() > 0) {
                    activity.adapter.setData(activity.rankList10);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.getPosition() == 0 && mainTab == 1) {
                if (activity.rankList11.size() > 0) {
                    activity.adapter.setData(activity.rankList11);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.getPosition() == 0 && mainTab == 2) {
                if (activity.rankList12.size() > 0) {
                    activity.adapter.setData(activity.rankList12);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.getPosition() == 1 && mainTab == 0) {
                if (activity.rankList13.size() > 0) {
                    activity.adapter.setData(activity.rankList13);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.getPosition() == 1 && mainTab == 1) {
                if (activity.rankList14.size() > 0) {
                    activity.adapter.setData(activity.rankList14);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.imgNoData.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imgNoData.setVisibility(View.VISIBLE);
                }
            } else if (tab.getPosition() == 1 && mainTab == 2) {
                // Example: match type 1 with main tab 2 skips the five branches above and shows
                // rankList15. RankingPlayerTabSelectListener reaches the same list from main tab 2
                // with match type 1.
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
