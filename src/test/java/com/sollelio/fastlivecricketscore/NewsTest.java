/*
 * Exercises the News tab of MainActivity and the article screen against a local CricketDataServer.
 * openNews starts the server, stores its config, clicks the news button and waits until the list
 * shows the requested number of rows. Tests then edit the served JSON or the stored BaseUrl and
 * trigger a refresh through pull, which calls the SwipeRefreshLayout's listener directly instead
 * of a swipe. To serve edited data, a test stops the server, starts a new one from the JSON and
 * stores its config again. The article screen is built either from the intent the list started or
 * from a hand-made intent holding a Model_News.Datum.
 */
package com.sollelio.fastlivecricketscore;

import static com.sollelio.fastlivecricketscore.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sollelio.fastlivecricketscore.Activity.MainActivity;
import com.sollelio.fastlivecricketscore.Activity.NewsDetailsActivity;
import com.sollelio.fastlivecricketscore.Model.Model_News;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.home.NewsFragment;
import server.CricketDataServer;

// The News tab's list, its refresh, the article screen and the error paths.
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /**
     * Set by openNews and replaced whenever a test restarts the server with edited data.
     */
    private CricketDataServer server;
    private MainActivity main;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    // Starts the server with the data and MainActivity on it, taps the News tab and returns the
    // News tab once its list shows the given number of rows.
    private NewsFragment openNews(JsonObject data, int rows) throws Exception {
        server = AppTestSupport.startServer(data);
        AppTestSupport.storeConfig(server, "sample-token-2025");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.linear_news).performClick();
        // findFirst().get() throws if no NewsFragment is attached to the activity's fragment
        // manager.
        NewsFragment news = (NewsFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewsFragment).findFirst().get();
        // The wait is on laid-out children rather than the adapter count, so the rows exist before
        // title reads them.
        idleUntil(() -> news.mRecyclerView.getChildCount() == rows);
        // Index 3 is the pager page the news button selects.
        assertEquals(3, main.viewPager.getCurrentItem());
        return news;
    }

    private static String title(NewsFragment news, int row) {
        return ((TextView) news.mRecyclerView.getChildAt(row).findViewById(R.id.txt_title)).getText().toString();
    }

    private static void pull(SwipeRefreshLayout layout) {
        // mListener is the SwipeRefreshLayout's own field, read by reflection so that a refresh
        // can run without a touch gesture.
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(layout, "mListener");
        listener.onRefresh();
    }

    @Test
    public void newsListOpensArticleWithJoinedHtml() throws Exception {
        JsonObject data = AppTestSupport.testData();
        // The article body is sent as HTML pieces that split a paragraph mid-text; joined and
        // rendered, "J Carter made 62" plus "*, <b>unbeaten</b>.</p>" becomes "J Carter made 62*,
        // unbeaten.", and "&amp;" in the next paragraph becomes "&", each paragraph ending in a
        // newline.
        JsonArray content = new JsonArray();
        content.add("<p>J Carter made 62");
        content.add("*, <b>unbeaten</b>.</p>");
        content.add("<p>Scores: 356 &amp; 158/4</p>");
        // The content goes on the first news item, the one that row 0 opens.
        data.getAsJsonArray("news").get(0).getAsJsonObject().add("content", content);
        NewsFragment news = openNews(data, 3);
        assertEquals("Carter's unbeaten 62 keeps Australia in the hunt", title(news, 0));
        assertEquals("England name unchanged side for New Zealand T20", title(news, 2));
        assertEquals(View.VISIBLE, news.mRecyclerView.getVisibility());
        assertEquals(View.GONE, news.imgNoData.getVisibility());

        news.mRecyclerView.getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), intent.getComponent().getClassName());
        NewsDetailsActivity details = Robolectric.buildActivity(NewsDetailsActivity.class, intent).setup().get();
        assertEquals("Carter's unbeaten 62 keeps Australia in the hunt",
                ((TextView) details.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("18 Jan 2025", ((TextView) details.findViewById(R.id.txt_date)).getText().toString());
        // Until the article call answers, the view holds the list's short description, so the wait
        // is for the joined text's first words.
        idleUntil(() -> details.descriptionView.getText().toString().startsWith("J Carter"));
        assertEquals("J Carter made 62*, unbeaten.\nScores: 356 & 158/4\n", details.descriptionView.getText().toString());
    }

    @Test
    public void pullToRefreshReloadsNews() throws Exception {
        JsonObject data = AppTestSupport.testData();
        NewsFragment news = openNews(data, 3);
        // The server now has one news item less and a new first title.
        data.getAsJsonArray("news").remove(2);
        data.getAsJsonArray("news").get(0).getAsJsonObject().addProperty("title", "Australia win by six wickets");
        // A fresh server serves the edited JSON, and storeConfig is called again with that new
        // server.
        server.stop();
        server = AppTestSupport.startServer(data);
        AppTestSupport.storeConfig(server, "sample-token-2025");

        pull(news.mSwipeRefresh);
        // The flag is already set straight after pull, before any answer, and must be cleared once
        // the list is reloaded.
        assertTrue(news.mSwipeRefresh.isRefreshing());
        // Both the adapter count and the laid-out children must drop to 2 before the titles are
        // read.
        idleUntil(() -> news.adapter.getItemCount() == 2 && news.mRecyclerView.getChildCount() == 2);
        assertEquals("Australia win by six wickets", title(news, 0));
        assertEquals("Naidoo sees South Africa home in Bristol", title(news, 1));
        assertFalse(news.mSwipeRefresh.isRefreshing());
    }

    @Test
    public void newsErrorsShowNoDataImage() throws Exception {
        NewsFragment news = openNews(AppTestSupport.testData(), 3);
        // Kept so the article intent can be built by hand at the end, after the list has been
        // emptied.
        Model_News.Datum first = news.adapter.items.get(0);
        Context context = RuntimeEnvironment.getApplication();
        // The first case reaches the running server on a path it does not serve, and the second a
        // loopback port where nothing listens, so each ends with a different toast.
        String[][] cases = {
                // BaseUrl after the refresh, the toast
                {server.baseUrl().replace("webservices/", "nothing/"), "Something went wrong"},
                {"http://127.0.0.1:1/webservices/", "Error"},
        };
        for (String[] c : cases) {
            // Toasts are reset for each case, so shownToastCount counts only this refresh's toast.
            ShadowToast.reset();
            context.getSharedPreferences("PREF_DATA", Context.MODE_PRIVATE).edit().putString("BaseUrl", c[0]).commit();
            pull(news.mSwipeRefresh);
            idleUntil(() -> news.imgNoData.getVisibility() == View.VISIBLE);
            // c[0] is the failure message, so a failing assertion names its case.
            assertEquals(c[0], View.GONE, news.mRecyclerView.getVisibility());
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
            assertEquals(c[0], 1, ShadowToast.shownToastCount());
            // A failed refresh empties the adapter as well as hiding the list.
            assertEquals(c[0], 0, news.adapter.getItemCount());

            // Storing the config again restores the working BaseUrl; the next refresh must bring
            // back all three items and hide the image before the next case runs.
            AppTestSupport.storeConfig(server, "sample-token-2025");
            pull(news.mSwipeRefresh);
            idleUntil(() -> news.mRecyclerView.getVisibility() == View.VISIBLE && news.adapter.getItemCount() == 3);
            assertEquals(View.GONE, news.imgNoData.getVisibility());
        }

        // News only for another country: the device's list is empty and the no-data image shows.
        JsonObject data = AppTestSupport.testData();
        // Every one of the three items is moved to another country, so no row is left to show.
        for (int i = 0; i < 3; i++) {
            data.getAsJsonArray("news").get(i).getAsJsonObject().addProperty("country", "IN");
        }
        server.stop();
        server = AppTestSupport.startServer(data);
        AppTestSupport.storeConfig(server, "sample-token-2025");
        pull(news.mSwipeRefresh);
        // Waiting also for the refresh to stop makes sure the visibility checked next is its final
        // state.
        idleUntil(() -> news.imgNoData.getVisibility() == View.VISIBLE && !news.mSwipeRefresh.isRefreshing());
        assertEquals(View.GONE, news.mRecyclerView.getVisibility());

        // The article screen keeps the list's description when its call is refused (wrong token).
        AppTestSupport.storeConfig(server, "wrong-token");
        Intent intent = new Intent(context, NewsDetailsActivity.class).putExtra("intent_news", first);
        NewsDetailsActivity details = Robolectric.buildActivity(NewsDetailsActivity.class, intent).setup().get();
        // A refused call changes nothing that can be waited on, so the test idles for a fixed
        // second, then checks that the description was kept.
        long end = System.currentTimeMillis() + 1000;
        idleUntil(() -> System.currentTimeMillis() > end);
        assertEquals("Australia need 144 more on the final day in Mumbai.", details.descriptionView.getText().toString());
    }
}
