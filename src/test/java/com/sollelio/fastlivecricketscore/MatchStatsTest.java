/*
 * Drives the match stats screen under Robolectric against a local CricketDataServer. open starts
 * the server with the shared test data and stores its config and token, then start builds
 * MatchStatsActivity with the title and match_id extras. The first test checks the toolbar and
 * three tab labels, waits for the WebView's first load, then clicks each tab and compares the last
 * loaded HTML with the three constants. The second test runs three failure cases in turn on the
 * one server field, and the @After hook stops whatever server is still held.
 */
package com.sollelio.fastlivecricketscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.sollelio.fastlivecricketscore.Activity.MatchStatsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.CricketDataServer;

// The stats screen: three HTML pages of a match in a WebView, one per tab.
@RunWith(RobolectricTestRunner.class)
public class MatchStatsTest {

    /**
     * Compared with the WebView's last loaded data as a whole string, so it must match the served
     * page exactly, including the joined pieces.
     */
    private static final String MATCH_INFO = "<html><body><h3>2nd Test, Australia tour of India 2025</h3>"
            + "<p>Riverside Stadium, Mumbai. Day 5.</p><p>India lead the series 1-0.</p></body></html>";
    private static final String PITCH_VENUE = "<html><body><h3>Pitch and venue</h3><p>Dry surface taking turn"
            + " from day three. Average first-innings score: 356.</p></body></html>";
    private static final String STATS = "<html><body><h3>Stats</h3><p>Highest score: S Iyengar 121.</p>"
            + "<p>Best bowling: T Harper 4/92.</p></body></html>";

    /**
     * Set by open, and set back to null by a test that stops the server itself, so stopServer acts
     * only on a server still running.
     */
    private CricketDataServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    // The stats screen with the extras the Info tab passes, on a server with the test data.
    private MatchStatsActivity open(int matchId) throws Exception {
        JsonObject data = AppTestSupport.testData();
        server = AppTestSupport.startServer(data);
        AppTestSupport.storeConfig(server, data.get("token").getAsString());
        // start is kept apart so the second test can reopen the screen on the same server after
        // changing the stored BaseUrl or stopping the server.
        return start(matchId);
    }

    private static MatchStatsActivity start(int matchId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchStatsActivity.class)
                .putExtra("title", "IND vs AUS").putExtra("match_id", matchId);
        // setup() takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(MatchStatsActivity.class, intent).setup().get();
    }

    @Test
    public void eachTabLoadsItsStatsPage() throws Exception {
        MatchStatsActivity stats = open(101);
        assertEquals("IND vs AUS", stats.toolbar.getTitle().toString());
        assertEquals("Match Info", stats.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Pitch Venue", stats.tabLayout.getTabAt(1).getText().toString());
        assertEquals("Stats", stats.tabLayout.getTabAt(2).getText().toString());

        // The page arrives from the server asynchronously, so the test waits for the first load;
        // the Match Info tab is selected first, so its page is the first loaded.
        AppTestSupport.idleUntil(() -> shadowOf(stats.webView).getLastLoadData() != null);
        assertEquals(MATCH_INFO, loaded(stats));
        // The check right after a click needs no waiting, so each tab switch reloads the WebView
        // at once.
        stats.tabLayout.getTabAt(1).view.performClick();
        assertEquals(PITCH_VENUE, loaded(stats));
        stats.tabLayout.getTabAt(2).view.performClick();
        assertEquals(STATS, loaded(stats));
        // Going back to tab 0 shows Match Info again, so each tab maps to its own page and not to
        // the order of loading.
        stats.tabLayout.getTabAt(0).view.performClick();
        assertEquals(MATCH_INFO, loaded(stats));
        assertEquals(View.GONE, stats.noDataImage.getVisibility());
    }

    // A match without stats (status false), an answer without a body (404) and a server that
    // cannot be reached all show the no-data image, and the tabs then load nothing.
    @Test
    public void statsShowNoDataWhenMissingOrUnreachable() throws Exception {
        // Match 102 has no stats in the test data; a tab clicked after the image appears must
        // still leave the WebView empty.
        MatchStatsActivity none = open(102);
        AppTestSupport.idleUntil(() -> none.noDataImage.getVisibility() == View.VISIBLE);
        none.tabLayout.getTabAt(1).view.performClick();
        assertEquals(View.VISIBLE, none.noDataImage.getVisibility());
        assertNull(shadowOf(none.webView).getLastLoadData());

        // Only the path segment of the stored BaseUrl changes, so the same running server answers,
        // but on a path it does not serve.
        RuntimeEnvironment.getApplication().getSharedPreferences("PREF_DATA", Context.MODE_PRIVATE).edit()
                .putString("BaseUrl", server.baseUrl().replace("webservices/", "missing/")).commit();
        MatchStatsActivity noBody = start(101);
        AppTestSupport.idleUntil(() -> noBody.noDataImage.getVisibility() == View.VISIBLE);
        assertNull(shadowOf(noBody.webView).getLastLoadData());

        // Stopping the server makes the next start fail to connect; nulling the field keeps
        // stopServer from stopping it a second time.
        server.stop();
        server = null;
        MatchStatsActivity failed = start(101);
        AppTestSupport.idleUntil(() -> failed.noDataImage.getVisibility() == View.VISIBLE);
        failed.tabLayout.getTabAt(2).view.performClick();
        assertNull(shadowOf(failed.webView).getLastLoadData());
    }

    private static String loaded(MatchStatsActivity stats) {
        // getLastLoadData() is null until something is loaded, so this throws if it is called
        // before a load.
        return shadowOf(stats.webView).getLastLoadData().data;
    }
}
