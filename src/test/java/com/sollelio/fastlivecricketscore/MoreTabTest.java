/*
 * Checks the rows of the More tab of MainActivity, reached through the linear_more button. Before
 * each test, openMoreTab starts the server, stores the config and a PrivacyUrl, builds the
 * activity and idles the main looper. click finds the MoreFragment's view, clicks one row, idles
 * the looper and returns the next intent the activity started, so each row is checked against the
 * intent it produced. One test walks every row in turn; the other registers a market handler with
 * activity checks on, so the Rate row has to fall back to the market link.
 */
package com.sollelio.fastlivecricketscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sollelio.fastlivecricketscore.Activity.MainActivity;
import com.sollelio.fastlivecricketscore.Activity.RankingPlayerActivity;
import com.sollelio.fastlivecricketscore.Activity.RankingTeamActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.home.MoreFragment;
import server.CricketDataServer;

// The More tab, the fifth page of the main screen.
@RunWith(RobolectricTestRunner.class)
public class MoreTabTest {

    /**
     * The share text carries the https store link, while the Rate row's intent uses the http form;
     * the two assertions keep them apart.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.sollelio.fastlivecricketscore";

    private CricketDataServer server;
    private MainActivity main;

    @Before
    public void openMoreTab() throws Exception {
        server = AppTestSupport.startServer(AppTestSupport.testData());
        AppTestSupport.storeConfig(server, "sample-token-2025");
        // PrivacyUrl is written before the activity is built, so it is in place whenever the
        // privacy row reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("PREF_DATA", Context.MODE_PRIVATE).edit()
                .putString("PrivacyUrl", "https://example.com/privacy-policy").commit();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.linear_more).performClick();
        // Idling lets the page switch and the More page's view settle before click looks that view
        // up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stopServer() {
        // openMoreTab sets server before anything else, so there is no null check here as there is
        // in the other tests.
        server.stop();
    }

    // Each row of the More tab starts its screen or intent (rankings after the ad step).
    @Test
    public void moreTabRowsStartTheirScreens() {
        // Index 4 is the fifth page, which shows the More button switched the pager.
        assertEquals(4, main.viewPager.getCurrentItem());

        // The men and women rows start the same activity and differ only in the player_type extra.
        Intent men = click(R.id.txt_ranking_men);
        assertEquals(RankingPlayerActivity.class.getName(), men.getComponent().getClassName());
        assertEquals("men", men.getStringExtra("player_type"));
        Intent women = click(R.id.txt_ranking_women);
        assertEquals(RankingPlayerActivity.class.getName(), women.getComponent().getClassName());
        assertEquals("women", women.getStringExtra("player_type"));
        Intent teams = click(R.id.txt_ranking_team);
        assertEquals(RankingTeamActivity.class.getName(), teams.getComponent().getClassName());

        Intent rate = click(R.id.txt_Rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.sollelio.fastlivecricketscore", rate.getDataString());

        // Share wraps an ACTION_SEND text intent in a chooser; the inner intent is read back from
        // EXTRA_INTENT.
        Intent chooser = click(R.id.txt_Share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(STORE_LINK, share.getStringExtra(Intent.EXTRA_TEXT));

        // A Custom Tabs view intent on the stored PrivacyUrl.
        Intent privacy = click(R.id.txt_Privacy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://example.com/privacy-policy", privacy.getDataString());
        // The Custom Tabs extras are checked by their key strings: a session key present, the
        // toolbar colour int, instant apps enabled and a non-null exit animation bundle.
        assertTrue(privacy.hasExtra("android.support.customtabs.extra.SESSION"));
        assertEquals(0xFF0D47A1, privacy.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
        assertTrue(privacy.getBooleanExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", false));
        assertNotNull(privacy.getBundleExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE"));
    }

    // Rate app: when nothing handles the web store link, the market link is started instead.
    @Test
    public void rateAppFallsBackToMarketLink() {
        // With checkActivities on, Robolectric starts only intents the package manager can
        // resolve; only the market intent is registered, so the web store link fails and the
        // market one has to be started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo market = new ResolveInfo();
        market.activityInfo = new ActivityInfo();
        market.activityInfo.packageName = "market.app";
        market.activityInfo.name = "market.app.Store";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.sollelio.fastlivecricketscore")), market);

        Intent rate = click(R.id.txt_Rate);
        assertEquals("market://details?id=com.sollelio.fastlivecricketscore", rate.getDataString());
    }

    private Intent click(int rowId) {
        // page stays null if no MoreFragment is attached, and the findViewById below then throws.
        View page = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MoreFragment) {
                page = fragment.requireView();
            }
        }
        page.findViewById(rowId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the intent off Robolectric's queue, so each click reads
        // only the intent it caused.
        return shadowOf(main).getNextStartedActivity();
    }
}
