/*
 * Drives MatchBySeriesActivity under Robolectric at a fixed 411×891 dp screen against a data
 * server that each test starts through seriesIntent. Tests wait until both list adapters are set,
 * then read fixture and points rows from the laid-out window and tap the two tabs. matchList and
 * pointsTableList are static on the activity and so outlive a single activity. One test clears
 * them first, and another checks that an unknown series leaves them empty.
 */
package com.sollelio.fastlivecricketscore;

import static com.sollelio.fastlivecricketscore.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sollelio.fastlivecricketscore.Activity.MatchBySeriesActivity;
import com.sollelio.fastlivecricketscore.Activity.MatchDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.CricketDataServer;

// A series' fixtures (with date headers) and points table tabs.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SeriesTest {

    private CricketDataServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    // Fixtures of series 2 under one header per date (the 1st Test moved into it on the 3rd ODI's
    // date), a fixture opening its details, and the tabs switching to the points table and back.
    @Test
    public void seriesShowsFixturesAndPointsTable() throws Exception {
        JsonObject data = AppTestSupport.testData();
        // Match index 2 is the 1st Test; giving it series 2 and the 3rd ODI's date puts it under
        // that date's header instead of adding a third one.
        JsonObject test102 = data.getAsJsonArray("matches").get(2).getAsJsonObject();
        test102.addProperty("series_id", 2);
        test102.addProperty("date_wise", "Friday, 10 Jan 2025");
        MatchBySeriesActivity activity = startSeries(data, 2);
        idleUntil(() -> activity.matchesRecycler.getAdapter() != null && activity.pointsRecycler.getAdapter() != null);

        assertEquals("Tri-Nation Series 2025", ((Toolbar) activity.findViewById(R.id.mToolbar)).getTitle());
        assertEquals(View.VISIBLE, activity.matchesRecycler.getVisibility());
        assertEquals(View.GONE, activity.pointsTableLayout.getVisibility());
        // Five items: two date headers plus three fixtures. Within the Friday group the 02:00 PM
        // ODI comes before the 09:30 AM Test.
        assertEquals(5, activity.matchesRecycler.getAdapter().getItemCount());
        assertEquals("Friday, 10 Jan 2025", fixture(activity, 0));
        assertEquals("02:00 PM, 3rd ODI: England v South Africa", fixture(activity, 1));
        assertEquals("09:30 AM, 1st Test: Australia v India", fixture(activity, 2));
        assertEquals("Monday, 20 Jan 2025", fixture(activity, 3));
        assertEquals("06:30 PM, 5th T20: England v New Zealand", fixture(activity, 4));

        // Row 4 is the 5th T20; tapping its linear_main starts MatchDetailsActivity, whose intent
        // Robolectric records instead of launching it.
        holder(activity.matchesRecycler, 4).findViewById(R.id.linear_main).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(MatchDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The extras carry match 104, its status and its short team names, "ENG vs NZ".
        assertEquals(104, details.getIntExtra("selected_match_id", 0));
        assertEquals("Upcoming", details.getStringExtra("selected_match_status"));
        assertEquals("ENG vs NZ", details.getStringExtra("selected_match_name"));

        clickTab(activity, 1);
        assertEquals(View.GONE, activity.matchesRecycler.getVisibility());
        assertEquals(View.VISIBLE, activity.pointsTableLayout.getVisibility());
        assertEquals(3, activity.pointsRecycler.getAdapter().getItemCount());
        // Columns are team, played, won, lost, no result, points and net run rate; a team that has
        // not played shows all zeros and "0.000".
        assertEquals("South Africa 1 1 0 0 2 +0.127", standing(activity, 0));
        assertEquals("New Zealand 0 0 0 0 0 0.000", standing(activity, 2));

        clickTab(activity, 0);
        assertEquals(View.VISIBLE, activity.matchesRecycler.getVisibility());
        assertEquals(View.GONE, activity.pointsTableLayout.getVisibility());
    }

    // The points table tab chosen before the replies land shows the table once it arrives; only
    // its last row hides the divider and drops the plain background (rounded bottom card).
    @Test
    public void pointsTableLastRowAndEarlyTabSwitch() throws Exception {
        // Clearing the static lists stops rows left by an earlier test from filling the table
        // before this activity's replies arrive.
        MatchBySeriesActivity.matchList.clear();
        MatchBySeriesActivity.pointsTableList.clear();
        // Created only, so no reply has been handled yet when the tab is tapped.
        ActivityController<MatchBySeriesActivity> controller =
                Robolectric.buildActivity(MatchBySeriesActivity.class, seriesIntent(AppTestSupport.testData(), 2)).create();
        MatchBySeriesActivity activity = controller.get();
        // The points tab is tapped while both lists are still empty, so the no-data image shows;
        // resuming lets the replies arrive, and the table must then replace it.
        activity.tabLayout.getTabAt(1).view.performClick();
        assertEquals(View.VISIBLE, activity.noDataImage.getVisibility());
        controller.start().resume().visible();
        idleUntil(() -> activity.matchesRecycler.getAdapter() != null && activity.pointsRecycler.getAdapter() != null);

        assertEquals(View.VISIBLE, activity.pointsTableLayout.getVisibility());
        assertEquals(View.GONE, activity.noDataImage.getVisibility());
        assertEquals(View.GONE, activity.matchesRecycler.getVisibility());
        for (int row = 0; row < 3; row++) {
            View item = holder(activity.pointsRecycler, row);
            boolean last = row == 2;
            assertEquals("row " + row, last ? View.GONE : View.VISIBLE, item.findViewById(R.id.view_last).getVisibility());
            // Every row but the last has a plain ColorDrawable background; the last row has some
            // other background and a hidden view_last divider.
            assertEquals("row " + row, !last, item.getBackground() instanceof ColorDrawable);
        }
        // The plain background is opaque dark grey, 0xFF2B2B2B.
        assertEquals(0xFF2B2B2B, ((ColorDrawable) holder(activity.pointsRecycler, 0).getBackground()).getColor());
    }

    // A series the server does not know (status false) after a loaded one: both tabs show the
    // no-data image; nothing of the previous series stays in the shared lists.
    @Test
    public void unknownSeriesShowsNoDataOnBothTabs() throws Exception {
        MatchBySeriesActivity first = startSeries(AppTestSupport.testData(), 2);
        idleUntil(() -> first.pointsRecycler.getAdapter() != null && first.matchesRecycler.getAdapter() != null);
        // The first server is stopped here because the next seriesIntent overwrites the field, and
        // @After would then stop only the second.
        server.stop();

        MatchBySeriesActivity activity = startSeries(AppTestSupport.testData(), 9);
        // The second activity's status-false replies must empty the shared lists that the first
        // series filled; waiting on that proves no old rows remain.
        idleUntil(() -> MatchBySeriesActivity.matchList.isEmpty() && MatchBySeriesActivity.pointsTableList.isEmpty());
        assertEquals(View.GONE, activity.matchesRecycler.getVisibility());
        assertEquals(View.VISIBLE, activity.noDataImage.getVisibility());
        clickTab(activity, 1);
        assertEquals(View.GONE, activity.pointsTableLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.noDataImage.getVisibility());
    }

    private MatchBySeriesActivity startSeries(JsonObject data, int seriesId) throws Exception {
        return Robolectric.buildActivity(MatchBySeriesActivity.class, seriesIntent(data, seriesId)).setup().get();
    }

    // Starts the server with the data; the extras SeriesClickListener gives the screen.
    private Intent seriesIntent(JsonObject data, int seriesId) throws Exception {
        // Each call starts a fresh server with the given data and stores its config, so the caller
        // must stop any server it started earlier.
        server = AppTestSupport.startServer(data);
        AppTestSupport.storeConfig(server, "sample-token-2025");
        return new Intent(RuntimeEnvironment.getApplication(), MatchBySeriesActivity.class)
                .putExtra("selected_series_id", seriesId)
                .putExtra("selected_series_name", "Tri-Nation Series 2025");
    }

    private static void clickTab(MatchBySeriesActivity activity, int position) {
        activity.tabLayout.getTabAt(position).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // A fixture row as shown: the date header, or "title: team 1 v team 2".
    private static String fixture(MatchBySeriesActivity activity, int position) {
        View row = holder(activity.matchesRecycler, position);
        // Header rows show txt_date and hide the ripple_main fixture body; any other row is read
        // as a fixture.
        if (row.findViewById(R.id.txt_date).getVisibility() == View.VISIBLE) {
            assertEquals(View.GONE, row.findViewById(R.id.ripple_main).getVisibility());
            return text(row, R.id.txt_date);
        }
        return text(row, R.id.txt_title) + ": " + text(row, R.id.txt_team_1_name) + " v " + text(row, R.id.txt_team_2_name);
    }

    private static String standing(MatchBySeriesActivity activity, int position) {
        View row = holder(activity.pointsRecycler, position);
        return text(row, R.id.txt_team_name) + " " + text(row, R.id.txt_P) + " " + text(row, R.id.txt_W) + " "
                + text(row, R.id.txt_L) + " " + text(row, R.id.txt_NR) + " " + text(row, R.id.txt_Pts) + " "
                + text(row, R.id.txt_NRR);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    // Lays out the window at the display's size and returns the row's view.
    private static View holder(RecyclerView list, int position) {
        View root = list.getRootView();
        DisplayMetrics metrics = root.getResources().getDisplayMetrics();
        // Same layout step as in the ranking tests: without a full measure and layout at display
        // size, the holder for the position can be null.
        root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
