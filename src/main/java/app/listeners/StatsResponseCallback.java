/*
 * Retrofit callback for the match stats request. It fills three HTML string fields on
 * MatchStatsActivity, which StatsTabListener reads when the user changes tabs. A null body, a
 * false status and a network failure all reset the three fields to empty strings, which
 * StatsTabListener treats as no data.
 */
package app.listeners;

import android.view.View;

import com.sollelio.fastlivecricketscore.Activity.MatchStatsActivity;
import com.sollelio.fastlivecricketscore.Model.Model_Stats;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Stores the three stats pages and shows the one for the selected tab; on any failure clears them and shows the empty image.
public class StatsResponseCallback implements Callback <Model_Stats> {
    private final MatchStatsActivity activity;

    public StatsResponseCallback(MatchStatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call <Model_Stats> call, Response <Model_Stats> response) {
        // The null check has to come before getStatus, which would otherwise be called on a
        // missing body.
        if (response.body() == null) {
            activity.matchInfoHtml = "";
            activity.pitchVenueHtml = "";
            activity.statsHtml = "";
            activity.noDataImage.setVisibility(View.VISIBLE);
            return;
        }
        if (response.body().getStatus()) {
            Model_Stats.Data data = response.body().getData();
            activity.matchInfoHtml = data.getMatchInfo();
            activity.pitchVenueHtml = data.getPitchVenue();
            activity.statsHtml = data.getStats();
            // Only the selected tab's page is loaded now; the other two are loaded when their tab
            // is chosen. A position outside 0 to 2 loads nothing but still hides the empty image.
            if (activity.tabLayout.getSelectedTabPosition() == 0) {
                activity.webView.loadData(activity.matchInfoHtml, "text/html", "utf-8");
            } else if (activity.tabLayout.getSelectedTabPosition() == 1) {
                activity.webView.loadData(activity.pitchVenueHtml, "text/html", "utf-8");
            } else if (activity.tabLayout.getSelectedTabPosition() == 2) {
                activity.webView.loadData(activity.statsHtml, "text/html", "utf-8");
            }
            activity.noDataImage.setVisibility(View.GONE);
        } else {
            activity.matchInfoHtml = "";
            activity.pitchVenueHtml = "";
            activity.statsHtml = "";
            activity.noDataImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(Call<Model_Stats> call, Throwable throwable) {
        // Empty strings rather than null keep the isEmpty checks in StatsTabListener from throwing
        // after a failure.
        activity.matchInfoHtml = "";
        activity.pitchVenueHtml = "";
        activity.statsHtml = "";
        activity.noDataImage.setVisibility(View.VISIBLE);
    }
}
