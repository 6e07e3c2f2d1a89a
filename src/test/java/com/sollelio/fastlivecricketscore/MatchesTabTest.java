package com.sollelio.fastlivecricketscore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sollelio.fastlivecricketscore.Activity.MainActivity;
import com.sollelio.fastlivecricketscore.Activity.MatchDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.home.MatchesFragment;
import server.CricketDataServer;

// The Match tab: Recent / Upcoming x All / T10 / T20 / ODI / Test lists with date headers.
@RunWith(RobolectricTestRunner.class)
// A tall screen, so that every row of a list is laid out.
@Config(qualifiers = "w411dp-h1600dp")
public class MatchesTabTest {

    /**
     * Null until a test starts one, so the stop after it is skipped.
     */
    private CricketDataServer server;
    private MainActivity main;
    private MatchesFragment matches;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    // MainActivity on stored settings, switched to the Match tab by its bottom button.
    private void openMatchTab(JsonObject data) throws Exception {
        server = AppTestSupport.startServer(data);
        AppTestSupport.storeConfig(server, data.get("token").getAsString());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.linear_match).performClick();
        // Page 2 is the Match tab.
        assertEquals(2, main.viewPager.getCurrentItem());
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MatchesFragment) matches = (MatchesFragment) fragment;
        }
    }

    @Test
    public void matchTabListsRecentAndUpcomingAndTapOpensDetails() throws Exception {
        openMatchTab(AppTestSupport.testData());

        // Two date headers, each with one recent match.
        AppTestSupport.idleUntil(() -> rows(0).size() == 4);
        assertEquals(List.of("[Friday, 10 Jan 2025]", "England v South Africa", "[Thursday, 02 Jan 2025]",
                "Australia v India"), rows(0));
        // Child 1 is the match under the first header.
        View row = list(0).getChildAt(1);
        assertEquals("Tri-Nation Series 2025", text(row, R.id.txt_title));
        assertEquals("South Africa won by 5 wickets", text(row, R.id.txt_result));
        assertEquals("Scoreboard", text(row, R.id.txt_Scoreboard));

        // Tab 1 of the match types is Upcoming. The tabs are static on MatchesFragment.
        MatchesFragment.matchTypeTabs.getTabAt(1).view.performClick();
        AppTestSupport.idleUntil(() -> rows(0).equals(List.of("[Monday, 20 Jan 2025]", "England v New Zealand")));
        row = list(0).getChildAt(1);
        assertEquals("06:30 PM, 5th T20", text(row, R.id.txt_result));
        assertEquals("Match Info", text(row, R.id.txt_Scoreboard));

        row.findViewById(R.id.linear_main).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MatchDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(104, next.getIntExtra("selected_match_id", 0));
        assertEquals("Upcoming", next.getStringExtra("selected_match_status"));
        assertEquals("ENG vs NZ", next.getStringExtra("selected_match_name"));
    }

    // Matches of one date sit under one header, in the server's order; a format tab shows only
    // that format's matches under their date headers, or the no-data image when it has none.
    @Test
    public void dateHeadersGroupMatchesAndFormatTabsFilter() throws Exception {
        JsonObject data = AppTestSupport.testData();
        JsonArray list = data.getAsJsonArray("matches");
        // A T20 of 10 Jan right after the ODI of that day (the Test of 02 Jan moves after both),
        // then an ODI of 02 Jan.
        JsonElement test = list.set(2, finished(list.get(1).getAsJsonObject(), 105, "T20", "West Indies", "Friday, 10 Jan 2025"));
        list.add(test);
        list.add(finished(list.get(1).getAsJsonObject(), 106, "ODI", "Pakistan", "Thursday, 02 Jan 2025"));
        openMatchTab(data);

        // Six rows: two headers, each over two matches in the server's order.
        AppTestSupport.idleUntil(() -> rows(0).size() == 6);
        assertEquals(List.of("[Friday, 10 Jan 2025]", "England v South Africa", "West Indies v South Africa",
                "[Thursday, 02 Jan 2025]", "Australia v India", "Pakistan v South Africa"), rows(0));
        MatchesFragment.pageTabs.getTabAt(1).view.performClick();
        AppTestSupport.idleUntil(() -> page(1) != null);
        // No match in the data is a T10, so that page shows the no-data image.
        assertEquals(View.VISIBLE, page(1).findViewById(R.id.img_no_data).getVisibility());
        showsTab(2, List.of("[Friday, 10 Jan 2025]", "West Indies v South Africa"));
        showsTab(3, List.of("[Friday, 10 Jan 2025]", "England v South Africa", "[Thursday, 02 Jan 2025]",
                "Pakistan v South Africa"));
        showsTab(4, List.of("[Thursday, 02 Jan 2025]", "Australia v India"));
    }

    // A refused token: the recent matches' false status shows the no-data image, the upcoming
    // matches' one is passed over.
    @Test
    public void refusedTokenShowsNoData() throws Exception {
        server = AppTestSupport.startServer(AppTestSupport.testData());
        // A token the server refuses, so both lists answer with a false status.
        AppTestSupport.storeConfig(server, "wrong-token");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.linear_match).performClick();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MatchesFragment) matches = (MatchesFragment) fragment;
        }
        AppTestSupport.idleUntil(() -> matches.noDataImage.getVisibility() == View.VISIBLE);
        // Lets the upcoming reply land too. Its false status must leave the views as the recent
        // one set them.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, matches.viewPager.getVisibility());
        assertEquals(View.GONE, MatchesFragment.matchTypeTabs.getVisibility());
    }

    // A rebuilt view (the tab coming back) loads again and its new pager gets the lists.
    @Test
    public void rebuiltViewShowsListsAgain() throws Exception {
        openMatchTab(AppTestSupport.testData());
        AppTestSupport.idleUntil(() -> rows(0).size() == 4);
        FragmentManager fm = main.getSupportFragmentManager();
        // Detaching and attaching again rebuilds the fragment's view and pager.
        fm.beginTransaction().detach(matches).commitNow();
        fm.beginTransaction().attach(matches).commitNow();
        AppTestSupport.idleUntil(() -> rows(0).size() == 4);
    }

    private void showsTab(int tab, List<String> rows) {
        MatchesFragment.pageTabs.getTabAt(tab).view.performClick();
        // Waits for the row count first, so that a page still being laid out is not compared too
        // early.
        AppTestSupport.idleUntil(() -> rows(tab).size() == rows.size());
        assertEquals(rows, rows(tab));
    }

    // A finished match like the given one, with another id, format, first team and date.
    private static JsonObject finished(JsonObject like, int id, String type, String teamA, String date) {
        // A deep copy, so changing it leaves the match it was copied from as it is.
        JsonObject match = like.deepCopy();
        match.addProperty("match_id", id);
        match.addProperty("match_type", type);
        match.addProperty("team_a", teamA);
        match.addProperty("date_wise", date);
        return match;
    }

    // The view of the list page for a page tab (0 All, 1 T10, 2 T20, 3 ODI, 4 Test), or null.
    private View page(int tabIndex) {
        for (Fragment fragment : matches.getChildFragmentManager().getFragments()) {
            // Pages that were never made, or whose view is gone, have no view and are passed over.
            if (fragment instanceof MatchesFragment.MatchListFragment && fragment.getView() != null
                    && ((MatchesFragment.MatchListFragment) fragment).tabIndex == tabIndex) {
                return fragment.getView();
            }
        }
        return null;
    }

    private RecyclerView list(int tabIndex) {
        return page(tabIndex) == null ? null : page(tabIndex).findViewById(R.id.mRecyclerView);
    }

    // The rows a page shows: "[date]" for a date header, "team A v team B" for a match.
    private List<String> rows(int tabIndex) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = list(tabIndex);
        // A page without a list gives no rows, so callers waiting on a row count keep waiting.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Every row has a date view, and only header rows show it.
            if (row.findViewById(R.id.txt_date).getVisibility() == View.VISIBLE) {
                rows.add("[" + text(row, R.id.txt_date) + "]");
            } else {
                rows.add(text(row, R.id.txt_team_1_name) + " v " + text(row, R.id.txt_team_2_name));
            }
        }
        return rows;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
