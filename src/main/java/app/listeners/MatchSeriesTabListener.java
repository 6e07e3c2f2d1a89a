/*
 * Handles tab changes on the series screen by toggling three of the activity's views: the matches
 * RecyclerView, the points-table layout and the shared no-data image. It reads the static lists
 * matchList and pointsTableList on MatchBySeriesActivity, so their contents at the moment of
 * selection decide what shows. Unselect and reselect do nothing.
 */
package app.listeners;

import android.view.View;

import com.sollelio.fastlivecricketscore.Activity.MatchBySeriesActivity;
import com.google.android.material.tabs.TabLayout;

// Switches between the match list and the points table, showing the empty image when the chosen list has no items.
public class MatchSeriesTabListener implements TabLayout.OnTabSelectedListener {
    private final MatchBySeriesActivity activity;

    public MatchSeriesTabListener(MatchBySeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position 0 is the matches tab. Every other position, not only 1, is treated as the
        // points table.
        if (tab.getPosition() == 0) {
            // The other tab's content view is hidden first, so at most one content view or the
            // empty image is visible at a time.
            activity.pointsTableLayout.setVisibility(View.GONE);
            if (MatchBySeriesActivity.matchList.size() > 0) {
                activity.matchesRecycler.setVisibility(View.VISIBLE);
                activity.noDataImage.setVisibility(View.GONE);
            } else {
                activity.matchesRecycler.setVisibility(View.GONE);
                activity.noDataImage.setVisibility(View.VISIBLE);
            }
        } else {
            activity.matchesRecycler.setVisibility(View.GONE);
            if (MatchBySeriesActivity.pointsTableList.size() > 0) {
                activity.pointsTableLayout.setVisibility(View.VISIBLE);
                activity.noDataImage.setVisibility(View.GONE);
            } else {
                activity.pointsTableLayout.setVisibility(View.GONE);
                activity.noDataImage.setVisibility(View.VISIBLE);
            }
        }
    }
}
