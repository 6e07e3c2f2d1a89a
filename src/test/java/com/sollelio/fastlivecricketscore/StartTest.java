/*
 * Checks SplashActivity's remote-config fetch, what it writes to the PREF_DATA preferences and to
 * AppUtils.comPeriod, and the hand-off to MainActivity's Home. runSplash builds the splash, waits
 * until it starts an activity, and asserts that the activity is MainActivity and that the splash
 * finishes. runSplashWith reruns that against a config edited one key at a time, clearing the
 * preferences before each run. Tests that need a server start their own.
 */
package com.sollelio.fastlivecricketscore;

import static com.sollelio.fastlivecricketscore.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.sollelio.fastlivecricketscore.Activity.MainActivity;
import com.sollelio.fastlivecricketscore.Activity.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.home.HomeFragment;
import app.utils.AppUtils;
import server.CricketDataServer;

// The app started from its launcher, the remote-config fetch and what it stores.
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private CricketDataServer server;

    @After
    public void stopServer() {
        // The offline test starts no server, and runSplashWith stops its server itself and sets
        // the field to null, so the field can be null here.
        if (server != null) {
            server.stop();
        }
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("PREF_DATA", Context.MODE_PRIVATE);
    }

    // Starts SplashActivity and returns the intent it starts once the config fetch is done.
    private static Intent runSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // The lambda cannot assign a local, so it stores the intent in a one-element array;
        // getNextStartedActivity takes the intent off Robolectric's queue, so the one found must
        // be kept.
        idleUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return next[0];
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void splashStoresConfigAndMainShowsHome() throws Exception {
        server = AppTestSupport.startServer(AppTestSupport.testData());
        Intent next = runSplash();
        // BaseUrl is the server's own address, and the token and URLs come from the test data's
        // config.
        assertEquals(server.baseUrl(), prefs().getString("BaseUrl", null));
        assertEquals("sample-token-2025", prefs().getString("Token", null));
        assertEquals("https://example.com/privacy-policy", prefs().getString("PrivacyUrl", null));
        assertEquals("https://example.com/news", prefs().getString("NewsUrl", null));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        // Waits until the slider adapter is set and both series rows have been laid out as
        // children of the series list.
        idleUntil(() -> home.pagerAdapter != null && home.seriesList.getChildCount() == 2);
        assertEquals(3, home.pagerAdapter.getCount());
        View first = home.pagerAdapter.pages.get(0);
        assertEquals("IND", text(first, R.id.txt_team_1_name));
        // A score is three lines: first innings, second innings, then overs in brackets.
        assertEquals("412-10\n& 245-8\n(70.0)", text(first, R.id.txt_team_1_score));
        assertEquals("AUS", text(first, R.id.txt_team_2_name));
        assertEquals("356-10\n& 158-4\n(45.3)", text(first, R.id.txt_team_2_score));
        assertEquals("Jan 14, Australia tour of India 2025", text(first, R.id.txt_date));
        View second = home.pagerAdapter.pages.get(1);
        assertEquals("ENG", text(second, R.id.txt_team_1_name));
        assertEquals("SA", text(second, R.id.txt_team_2_name));
        assertEquals(View.VISIBLE, home.viewPager.getVisibility());
        assertEquals("Australia tour of India 2025", text(home.seriesList.getChildAt(0), R.id.txt_series_name));
        // The description joins the match count with the series' date span.
        assertEquals("2 Matches, 02 Jan - 18 Jan 2025", text(home.seriesList.getChildAt(0), R.id.txt_series_desc));
        assertEquals("Tri-Nation Series 2025", text(home.seriesList.getChildAt(1), R.id.txt_series_name));
    }

    @Test
    public void failedConfigFetchStoresNothingAndMovesOn() throws Exception {
        server = AppTestSupport.startServer(AppTestSupport.testData());
        // Pointing the config URL at a path the server does not serve makes the fetch fail;
        // runSplash still requires the move to MainActivity.
        System.setProperty("remoteconfig.url", server.configUrl() + "/missing");
        // comPeriod is preset to a value the config does not hold, so an unchanged 1234 shows the
        // failed fetch left it alone; "{}" shows no preference was written.
        AppUtils.comPeriod = 1234;
        runSplash();
        assertEquals("{}", prefs().getAll().toString());
        assertEquals(1234, AppUtils.comPeriod);
    }

    @Test
    public void offlineDialogExitClosesSplash() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A disconnected Wi-Fi network as the active one makes the splash show its offline dialog.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please check your internet connection",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(splash.isFinishing());
        // The positive button exits: the splash finishes and starts no activity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    // Runs the splash against a config with the key set to the value, or without the key when
    // null; returns AppOpen as stored (null when not stored).
    private Boolean runSplashWith(String key, String value) throws Exception {
        JsonObject data = AppTestSupport.testData();
        JsonObject config = data.getAsJsonObject("config");
        // Removing first, then adding only when a value is given, leaves the key either replaced
        // or absent.
        config.remove(key);
        if (value != null) {
            config.addProperty(key, value);
        }
        server = AppTestSupport.startServer(data);
        // Clearing stops an AppOpen stored by the previous run from satisfying the contains check
        // below.
        prefs().edit().clear().commit();
        try {
            runSplash();
        } finally {
            server.stop();
            server = null;
        }
        return prefs().contains("AppOpen") ? prefs().getBoolean("AppOpen", false) : null;
    }

    @Test
    public void appOpenAndPeriodStoredByPattern() throws Exception {
        // "true", "1", "yes", "on", "y" and "t" store true, and "TRUE" shows case does not matter.
        for (String on : new String[] {"true", "1", "yes", "on", "TRUE", "y", "t"}) {
            assertEquals(on, Boolean.TRUE, runSplashWith("is_app_open", on));
        }
        // Any other value, including "maybe", "2", an empty string or a missing key, stores false
        // rather than leaving AppOpen unset.
        for (String off : new String[] {"false", "0", "off", "no", "F", "n", "maybe", "2", "", null}) {
            assertEquals(off, Boolean.FALSE, runSplashWith("is_app_open", off));
        }
        // Presetting 1 makes a reset to 0 visible. "7500" is stored as 7500, and a missing key or
        // the non-numeric "soon" gives 0.
        AppUtils.comPeriod = 1;
        runSplashWith("com_period", "7500");
        assertEquals(7500, AppUtils.comPeriod);
        runSplashWith("com_period", null);
        assertEquals(0, AppUtils.comPeriod);
        AppUtils.comPeriod = 1;
        runSplashWith("com_period", "soon");
        assertEquals(0, AppUtils.comPeriod);
    }
}
