package app.listeners;

import android.view.View;

import com.sollelio.fastlivecricketscore.Activity.MatchStatsActivity;
import com.google.android.material.tabs.TabLayout;

// Loads the HTML for the selected stats tab, or shows the empty image when there is none.
public class StatsTabListener implements TabLayout.OnTabSelectedListener {
    private final MatchStatsActivity activity;

    public StatsTabListener(MatchStatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs 0, 1 and 2 map to matchInfoHtml, pitchVenueHtml and statsHtml; other positions
        // change nothing.
        if (tab.getPosition() == 0) {
            // The empty string set on failure by StatsResponseCallback means no data, so the empty
            // image shows.
            if (activity.matchInfoHtml.isEmpty()) {
                activity.noDataImage.setVisibility(View.VISIBLE);
            } else {
                // loadData takes the HTML itself, not a URL.
                activity.webView.loadData(activity.matchInfoHtml, "text/html", "utf-8");
                activity.noDataImage.setVisibility(View.GONE);
            }
        } else if (tab.getPosition() == 1) {
            if (activity.pitchVenueHtml.isEmpty()) {
                activity.noDataImage.setVisibility(View.VISIBLE);
            } else {
                activity.webView.loadData(activity.pitchVenueHtml, "text/html", "utf-8");
                activity.noDataImage.setVisibility(View.GONE);
            }
        } else if (tab.getPosition() == 2) {
            if (activity.statsHtml.isEmpty()) {
                activity.noDataImage.setVisibility(View.VISIBLE);
            } else {
                activity.webView.loadData(activity.statsHtml, "text/html", "utf-8");
                activity.noDataImage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
