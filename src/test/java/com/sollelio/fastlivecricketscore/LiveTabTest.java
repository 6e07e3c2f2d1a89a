package com.sollelio.fastlivecricketscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.sollelio.fastlivecricketscore.Activity.MainActivity;
import com.sollelio.fastlivecricketscore.Activity.MatchDetailsActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.home.LiveMatchesFragment;
import server.CricketDataServer;

// The Live tab: the live matches of the server, polled every 5 s, pull to refresh, a tap
// opens the match details after the ad.
@RunWith(RobolectricTestRunner.class)
public class LiveTabTest {

    private CricketDataServer server;
    private CricketDataServer server2;
    private MainActivity main;
    private ActivityController<MainActivity> controller;

    @After
    public void stopServers() {
        if (server != null) server.stop();
        if (server2 != null) server2.stop();
    }

    // MainActivity on stored settings, switched to the Live tab by its bottom button, with the
    // live list shown.
    private LiveMatchesFragment openLiveTab(JsonObject data) throws Exception {
        server = AppTestSupport.startServer(data);
        // The token comes from the sample data, so the server accepts the requests.
        AppTestSupport.storeConfig(server, data.get("token").getAsString());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // The Live button must select page 1 of the main pager.
        main.findViewById(R.id.linear_live).performClick();
        assertEquals(1, main.viewPager.getCurrentItem());
        LiveMatchesFragment live = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LiveMatchesFragment) live = (LiveMatchesFragment) fragment;
        }
        // A copy that is effectively final, for use in the lambda.
        LiveMatchesFragment shown = live;
        AppTestSupport.idleUntil(() -> shown.recyclerView.getChildCount() > 0);
        return live;
    }

    @Test
    public void liveTabListsLiveMatchesAndTapOpensDetails() throws Exception {
        LiveMatchesFragment live = openLiveTab(AppTestSupport.testData());

        // The sample data has exactly one live match.
        assertEquals(1, live.recyclerView.getAdapter().getItemCount());
        View row = live.recyclerView.getChildAt(0);
        assertEquals("Jan 14, Australia tour of India 2025", text(row, R.id.txt_date));
        assertEquals("IND", text(row, R.id.txt_team_1_name));
        assertEquals("412-10\n& 245-8\n(70.0)", text(row, R.id.txt_team_1_score));
        assertEquals("AUS", text(row, R.id.txt_team_2_name));
        assertEquals("356-10\n& 158-4\n(45.3)", text(row, R.id.txt_team_2_score));
        assertEquals("Live", text(row, R.id.txt_status));
        assertEquals("Scoreboard", text(row, R.id.txt_Scoreboard));

        row.findViewById(R.id.linear_main).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MatchDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(101, next.getIntExtra("selected_match_id", 0));
        assertEquals("Live", next.getStringExtra("selected_match_status"));
        assertEquals("IND vs AUS", next.getStringExtra("selected_match_name"));
    }

    // Polled every 5 s: a changed server answer shows once 5 s have passed, not before. A pull to
    // refresh whose token is refused hides the list for the no-data image; one that cannot reach
    // the server does the same with the "Error" toast; both stop the spinner.
    @Test
    public void liveTabPollsEveryFiveSecondsAndRefreshShowsErrors() throws Exception {
        JsonObject data = AppTestSupport.testData();
        String token = data.get("token").getAsString();
        LiveMatchesFragment live = openLiveTab(data);
        // The first answer, just before this time, starts polling with an immediate reload: let
        // it land (the looper's clock moves a little with each drawn frame).
        long shown = SystemClock.uptimeMillis();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        // Team A's third innings goes from 245 to 251, which changes the first row's score text.
        data.getAsJsonArray("matches").get(0).getAsJsonObject().getAsJsonObject("team_a_score")
                .getAsJsonObject("3").addProperty("score", 251);
        // A running server serves the data it started with, so the change needs a second server.
        server2 = AppTestSupport.startServer(data);
        AppTestSupport.storeConfig(server2, token);
        // Move the looper clock to 4.5 s after the first answer, so the poll due at 5 s has not
        // run yet. For example, shown = 1000 idles up to 5500.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(shown + 4500 - SystemClock.uptimeMillis()));
        // Let any reply already in flight land, so the unchanged score proves that no poll ran
        // early.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("412-10\n& 245-8\n(70.0)", firstScore(live));
        // One more second passes the 5 s mark; the poll then fetches from the second server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        AppTestSupport.idleUntil(() -> "412-10\n& 251-8\n(70.0)".equals(firstScore(live)));

        // SwipeRefreshLayout has no public way to fire a refresh, so its private listener is taken
        // by reflection.
        SwipeRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(live.swipeRefresh, "mListener");
        AppTestSupport.storeConfig(server2, "wrong-token");
        pull.onRefresh();
        assertTrue(live.swipeRefresh.isRefreshing());
        AppTestSupport.idleUntil(() -> live.noDataImage.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, live.recyclerView.getVisibility());
        assertFalse(live.swipeRefresh.isRefreshing());

        // With this server stopped, the next request cannot connect.
        server2.stop();
        // The right token again, so the only fault left is the unreachable server.
        AppTestSupport.storeConfig(server2, token);
        pull.onRefresh();
        AppTestSupport.idleUntil(() -> "Error".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, live.noDataImage.getVisibility());
        assertFalse(live.swipeRefresh.isRefreshing());
    }

    // A view rebuilt while the screen is paused gets its first answer then: polling waits until
    // the screen resumes.
    @Test
    public void firstAnswerWhilePausedPollsOnlyAfterResume() throws Exception {
        LiveMatchesFragment live = openLiveTab(AppTestSupport.testData());
        controller.pause();
        // Pausing must remove the pending poll.
        assertFalse(live.handler.hasCallbacks(live.refreshRunnable));
        FragmentManager fm = main.getSupportFragmentManager();
        fm.beginTransaction().detach(live).commitNow();
        fm.beginTransaction().attach(live).commitNow();
        // The rebuilt view's first answer arrives while the screen is still paused.
        AppTestSupport.idleUntil(() -> live.dataLoaded);
        // That answer must not start polling while paused.
        assertFalse(live.handler.hasCallbacks(live.refreshRunnable));

        controller.resume();
        // Resuming posts the poll.
        assertTrue(live.handler.hasCallbacks(live.refreshRunnable));
    }

    private static String firstScore(LiveMatchesFragment live) {
        View row = live.recyclerView.getChildAt(0);
        // Null until the first row is laid out.
        return row == null ? null : text(row, R.id.txt_team_1_score);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
