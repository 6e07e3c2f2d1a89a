/*
 * Drives the main screen against a local test server. Each test starts the server, stores its
 * settings, and builds MainActivity before running. One test clicks the bottom tabs in turn,
 * checking the pager page and that only the selected tab's label and icon carry the accent tint.
 * The other checks the double back press through the static backPressTime.
 */
package com.sollelio.fastlivecricketscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollelio.fastlivecricketscore.Activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.CricketDataServer;

// The main screen's bottom tabs and the double back press.
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Tint of the selected tab's label and icon, compared as an ARGB int.
     */
    private static final int ACCENT = 0xFFFFB300;
    /**
     * Tint of every other tab.
     */
    private static final int INACTIVE = 0xCCFFFFFF;

    private CricketDataServer server;
    private MainActivity main;

    @Before
    public void startMain() throws Exception {
        // The server must be up and its settings stored before the activity is built, because
        // setup loads data from it.
        server = AppTestSupport.startServer(AppTestSupport.testData());
        AppTestSupport.storeConfig(server, "sample-token-2025");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets posted main-looper work from the first load finish before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void bottomTabsSwitchPageAndTint() {
        int[] tabs = {R.id.linear_live, R.id.linear_match, R.id.linear_news, R.id.linear_more, R.id.linear_home};
        int[] pages = {1, 2, 3, 4, 0};
        // Both arrays are indexed by page (home 0 up to more 4), unlike tabs, which starts at
        // live.
        TextView[] labels = {main.homeLabel, main.liveLabel, main.matchLabel, main.newsLabel, main.moreLabel};
        ImageView[] icons = {main.homeIcon, main.liveIcon, main.matchIcon, main.newsIcon, main.moreIcon};
        assertEquals(0, main.viewPager.getCurrentItem());
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(pages[i], main.viewPager.getCurrentItem());
            for (int page = 0; page < labels.length; page++) {
                // For example, clicking linear_match selects page 2, so only matchLabel and
                // matchIcon expect ACCENT.
                int tint = page == pages[i] ? ACCENT : INACTIVE;
                assertEquals("page " + pages[i] + " label " + page, tint, labels[page].getCurrentTextColor());
                assertEquals("page " + pages[i] + " icon " + page, tint, icons[page].getImageTintList().getDefaultColor());
            }
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        // backPressTime is static and outlives activities, so it is reset to make this press count
        // as the first.
        MainActivity.backPressTime = 0;
        main.onBackPressed();
        assertEquals("Press once again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // The first press lies 2 s back: the next one is a first press again.
        MainActivity.backPressTime -= 2000;
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // Two toasts, one per press counted as a first press.
        assertEquals(2, ShadowToast.shownToastCount());
        // A third press within two seconds of the second finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
