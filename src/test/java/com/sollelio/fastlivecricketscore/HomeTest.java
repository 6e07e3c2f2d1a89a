/*
 * Each test starts a CricketDataServer on loopback with the sample JSON, stores its BaseUrl and a
 * token as the splash screen would, and builds MainActivity so that HomeFragment loads from that
 * server. Replies are delivered on the paused main looper, so the tests poll with idleUntil and
 * read the fragment's fields (pager adapter pages, series list, refresh layout) directly. Tests
 * that change data stop the server and start another with the edited JSON, and stopServer runs
 * after every test to stop whichever server is current.
 */
package com.sollelio.fastlivecricketscore;

import static com.sollelio.fastlivecricketscore.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sollelio.fastlivecricketscore.Activity.MainActivity;
import com.sollelio.fastlivecricketscore.Activity.MatchBySeriesActivity;
import com.sollelio.fastlivecricketscore.Activity.MatchDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.home.HomeFragment;
import app.home.LiveMatchesFragment;
import server.CricketDataServer;

// The Home tab's featured slider and series list, their taps, pull to refresh, the Test
// score text and the error paths.
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private CricketDataServer server;
    private MainActivity main;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    // Starts the server with the data and MainActivity on it; returns Home once it shows both
    // the slider and the series list.
    private HomeFragment startHome(JsonObject data) throws Exception {
        server = AppTestSupport.startServer(data);
        // The refresh error test shows that another token ("wrong-token") hides the slider and
        // series, so this value is the one the server accepts.
        AppTestSupport.storeConfig(server, "sample-token-2025");
        // setup() takes MainActivity through create, start and resume, so its fragments are
        // attached when this returns.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Relies on Home being the first fragment the manager lists; the cast throws otherwise.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        // The slider and the series come from separate requests, so both must have arrived before
        // Home is returned.
        idleUntil(() -> home.viewPager.getVisibility() == View.VISIBLE && home.seriesList.getChildCount() > 0);
        return home;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void pull(SwipeRefreshLayout layout) {
        // SwipeRefreshLayout keeps its refresh listener in the private field mListener; calling it
        // directly starts the refresh without simulating a drag.
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(layout, "mListener");
        listener.onRefresh();
    }

    @Test
    public void homeShowsSliderAndSeriesAndOpensThem() throws Exception {
        HomeFragment home = startHome(AppTestSupport.testData());
        // The sample data gives three slider pages and two series rows.
        assertEquals(3, home.pagerAdapter.getCount());
        assertEquals("IND", text(home.pagerAdapter.pages.get(0), R.id.txt_team_1_name));
        assertEquals("New Zealand", text(home.pagerAdapter.pages.get(2), R.id.txt_team_2_name));
        assertEquals(2, home.seriesList.getChildCount());
        assertEquals("Tri-Nation Series 2025", text(home.seriesList.getChildAt(1), R.id.txt_series_name));

        home.pagerAdapter.pages.get(0).findViewById(R.id.linear_main).performClick();
        // Robolectric records started activities instead of launching them; each tap is read
        // before the next so the intents do not mix.
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(MatchDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(101, details.getIntExtra("selected_match_id", 0));
        assertEquals("Live", details.getStringExtra("selected_match_status"));
        assertEquals("IND vs AUS", details.getStringExtra("selected_match_name"));

        // Row 1 is the second series, id 2.
        home.seriesList.getChildAt(1).findViewById(R.id.linear_main).performClick();
        Intent series = shadowOf(main).getNextStartedActivity();
        assertEquals(MatchBySeriesActivity.class.getName(), series.getComponent().getClassName());
        assertEquals(2, series.getIntExtra("selected_series_id", 0));
        assertEquals("Tri-Nation Series 2025", series.getStringExtra("selected_series_name"));
    }

    @Test
    public void pullToRefreshReloadsSliderAndSeries() throws Exception {
        JsonObject data = AppTestSupport.testData();
        HomeFragment home = startHome(data);
        // The server now has other data: a renamed series and one featured match less.
        data.getAsJsonArray("series").get(0).getAsJsonObject().addProperty("series", "India v Australia 2025");
        // With matches[1] no longer featured, the slider falls from three pages to two, and the
        // page now at index 1 is an Upcoming match.
        data.getAsJsonArray("matches").get(1).getAsJsonObject().addProperty("featured", false);
        // Storing the config again points the app at the new server's address.
        server.stop();
        server = AppTestSupport.startServer(data);
        AppTestSupport.storeConfig(server, "sample-token-2025");

        pull(home.swipeRefresh);
        // Refreshing right after the pull, and it must be off again once the reload ends.
        assertTrue(home.swipeRefresh.isRefreshing());
        // Waits on both changes, since the series and the slider reload separately.
        idleUntil(() -> text(home.seriesList.getChildAt(0), R.id.txt_series_name).equals("India v Australia 2025")
                && home.pagerAdapter.getCount() == 2);
        assertEquals("Upcoming", text(home.pagerAdapter.pages.get(1), R.id.txt_status));
        assertFalse(home.swipeRefresh.isRefreshing());
    }

    // A rebuilt view (the tab coming back) loads again and its new pager gets the slider.
    @Test
    public void rebuiltViewShowsSliderAgain() throws Exception {
        HomeFragment home = startHome(AppTestSupport.testData());
        FragmentManager fm = main.getSupportFragmentManager();
        // detach destroys Home's view and attach builds a new one; commitNow runs each at once,
        // and the wait below reads viewPager and seriesList afresh through home.
        fm.beginTransaction().detach(home).commitNow();
        fm.beginTransaction().attach(home).commitNow();
        // Reads the adapter of the new pager, so a slider left only on the old view would not
        // pass.
        idleUntil(() -> home.viewPager.getAdapter() != null && home.viewPager.getAdapter().getCount() == 3
                && home.seriesList.getChildCount() == 2);
        assertEquals("IND", text(home.pagerAdapter.pages.get(0), R.id.txt_team_1_name));
    }

    // Replies of Home and Live that land after the tabs have left the screen change nothing and do
    // not crash.
    @Test
    public void repliesAfterLeavingAreDropped() throws Exception {
        HomeFragment home = startHome(AppTestSupport.testData());
        LiveMatchesFragment live = null;
        // Live is found by type, since its place in the fragment list is not fixed here.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LiveMatchesFragment) live = (LiveMatchesFragment) fragment;
        }
        // Every reply from now on has no body, whose handling shows a message.
        RuntimeEnvironment.getApplication().getSharedPreferences("PREF_DATA", Context.MODE_PRIVATE).edit()
                .putString("BaseUrl", server.baseUrl().replace("webservices/", "nothing/")).commit();
        // All three requests go out while the fragments are still added, and the removal commits
        // before the looper delivers any reply.
        home.loadHomeData();
        home.loadSeriesData();
        live.loadLiveMatches();
        FragmentTransaction removal = main.getSupportFragmentManager().beginTransaction();
        removal.remove(home).remove(live).commitNow();
        // Reset after removal so that only toasts from the late replies are counted.
        ShadowToast.reset();
        // Real time for the loopback replies to arrive; idle then hands them to the removed
        // fragments.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ShadowToast.shownToastCount());
        // The late error reply left the slider as it was.
        assertEquals(View.VISIBLE, home.viewPager.getVisibility());
    }

    // A featured match of the given type and team scores (null: no score object).
    private static JsonObject match(int id, String type, String teamAScore, String teamBScore) {
        // Copies the first sample match so its other fields stay valid; scores are removed before
        // any add, so a null argument leaves the key out.
        JsonObject match = AppTestSupport.testData().getAsJsonArray("matches").get(0).getAsJsonObject();
        match.addProperty("match_id", id);
        match.addProperty("match_type", type);
        match.addProperty("match_status", "Finished");
        match.remove("team_a_score");
        match.remove("team_b_score");
        if (teamAScore != null) {
            // JsonParser.parseString is lenient, so the single-quoted JSON used below is accepted.
            match.add("team_a_score", JsonParser.parseString(teamAScore));
        }
        if (teamBScore != null) {
            match.add("team_b_score", JsonParser.parseString(teamBScore));
        }
        return match;
    }

    @Test
    public void scoreTextPerInnings() throws Exception {
        JsonArray matches = new JsonArray();
        matches.add(match(1, "Test", "{'1':{'score':250,'wicket':10,'over':'80.2'}}", null));
        matches.add(match(2, "Test", "{'1':{'score':300,'wicket':10,'over':'90.1'},'2':{'score':120,'wicket':2,'over':'30.0'}}",
                "{'2':{'score':200,'wicket':10,'over':'70.3'},'3':{'score':180,'wicket':5,'over':'60.0'}}"));
        matches.add(match(3, "Test", "{'1':{'score':412,'wicket':10,'over':'120.4'},'3':{'score':245,'wicket':8,'over':'70.0'}}",
                "{'2':{'score':356,'wicket':10,'over':'98.2'},'4':{'score':158,'wicket':4,'over':'45.3'}}"));
        matches.add(match(4, "Test", "{'1':{'score':300,'wicket':10,'over':'90.1'},'4':{'score':50,'wicket':1,'over':'12.0'}}",
                "{'2':{'score':200,'wicket':10,'over':'70.3'}}"));
        matches.add(match(5, "ODI", "{'1':{'score':286,'wicket':7,'over':'50.0'},'2':{'score':99,'wicket':1,'over':'10.0'}}",
                "{'2':{'score':287,'wicket':5,'over':'48.2'}}"));
        matches.add(match(6, "T20", "{}", "{'2':{'score':150,'wicket':9,'over':'20.0'}}"));
        JsonObject data = AppTestSupport.testData();
        data.add("matches", matches);
        HomeFragment home = startHome(data);
        // Six pages made, five shown.
        assertEquals(5, home.pagerAdapter.getCount());
        // Rows give team 1's name and both score texts, with null meaning the view is GONE. Match
        // 3 team 1, with innings 1 (412-10) and 3 (245-8 in 70.0 overs), shows as "412-10\n&
        // 245-8\n(70.0)": the innings joined by "\n& " and the last one's overs. An empty score
        // object, as for match 6 team 1, hides the score.
        String[][] expected = {
                {"IND", "250-10\n(80.2)", null},
                {"IND", "120-2\n(30.0)", "200-10\n& 180-5\n(60.0)"},
                {"IND", "412-10\n& 245-8\n(70.0)", "356-10\n& 158-4\n(45.3)"},
                {"IND", "300-10\n& 50-1\n(12.0)", "200-10\n(70.3)"},
                {"IND", "286-7\n(50.0)", "287-5\n(48.2)"},
                {"India", null, "150-9\n(20.0)"},
        };
        // pages keeps every page built, so the loop checks six pages although getCount() is 5.
        for (int i = 0; i < expected.length; i++) {
            View page = home.pagerAdapter.pages.get(i);
            assertEquals("match " + (i + 1), expected[i][0], text(page, R.id.txt_team_1_name));
            for (int team = 1; team <= 2; team++) {
                TextView score = page.findViewById(team == 1 ? R.id.txt_team_1_score : R.id.txt_team_2_score);
                String want = expected[i][team];
                assertEquals("match " + (i + 1) + " team " + team, want == null ? View.GONE : View.VISIBLE, score.getVisibility());
                if (want != null) {
                    assertEquals("match " + (i + 1) + " team " + team, want, score.getText().toString());
                }
            }
        }
    }

    @Test
    public void refreshErrorsHideSliderAndSeries() throws Exception {
        HomeFragment home = startHome(AppTestSupport.testData());
        Context context = RuntimeEnvironment.getApplication();
        // The three cases are a token the server turns away, a path with no endpoints, and port 1
        // on loopback, where the connection fails.
        String[][] cases = {
                // BaseUrl, Token, Home's toast (null: none)
                {server.baseUrl(), "wrong-token", null},
                {server.baseUrl().replace("webservices/", "nothing/"), "sample-token-2025", "Something went wrong !"},
                {"http://127.0.0.1:1/webservices/", "sample-token-2025", "Error !"},
        };
        for (String[] c : cases) {
            // Each case first restores the working config and waits for both views to show again,
            // so the GONE check below cannot pass on the previous case's state.
            AppTestSupport.storeConfig(server, "sample-token-2025");
            pull(home.swipeRefresh);
            idleUntil(() -> home.viewPager.getVisibility() == View.VISIBLE && home.seriesList.getVisibility() == View.VISIBLE
                    && !home.swipeRefresh.isRefreshing());
            // Reset after recovery so that only the failing refresh's toasts are counted.
            ShadowToast.reset();
            context.getSharedPreferences("PREF_DATA", Context.MODE_PRIVATE).edit()
                    .putString("BaseUrl", c[0]).putString("Token", c[1]).commit();
            pull(home.swipeRefresh);
            idleUntil(() -> home.viewPager.getVisibility() == View.GONE && home.seriesList.getVisibility() == View.GONE
                    && !home.swipeRefresh.isRefreshing());
            assertEquals(c[0], View.GONE, home.tabLayout.getVisibility());
            assertEquals(c[0], View.GONE, home.seriesLabel.getVisibility());
            // A case with a toast expects two, and at least one must carry that text; the token
            // case expects none.
            assertEquals(c[0], c[2] == null ? 0 : 2, ShadowToast.shownToastCount());
            if (c[2] != null) {
                assertTrue(c[0], ShadowToast.showedToast(c[2]));
            }
        }
    }
}
