/*
 * Drives the player and team ranking screens under Robolectric against a local data server. The
 * server is started before each test, with the accepted token stored in the config, and stopped
 * after it. Each test builds an activity and waits with idleUntil until the activity's rank lists
 * or adapter hold the server's replies. It then taps tabs and reads the shown rows. click drains
 * the main looper so tab listeners have run before any assertion, and text lays out the whole
 * window so the list has view holders to read.
 */
package com.sollelio.fastlivecricketscore;

import static com.sollelio.fastlivecricketscore.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sollelio.fastlivecricketscore.Activity.RankingPlayerActivity;
import com.sollelio.fastlivecricketscore.Activity.RankingTeamActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.CricketDataServer;

// Player rankings (men 3 roles x 3 formats, women 3 x 2) and team rankings.
@RunWith(RobolectricTestRunner.class)
public class RankingTest {

    private CricketDataServer server;

    @Before
    public void startServer() throws Exception {
        // The token stored here is the one the server accepts; the wrong-token test overwrites it
        // to get a status-false reply.
        server = AppTestSupport.startServer(AppTestSupport.testData());
        AppTestSupport.storeConfig(server, "sample-token-2025");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // Men's player ranking: role and format tabs, ODI batsmen first, then a tab tap shows
    // another type's list.
    @Test
    public void playerRankingShowsListOfSelectedTabs() {
        RankingPlayerActivity activity = startPlayers("men");
        // The first list shown is ODI batsmen, and it has three rows in the test data; reading
        // before it arrives would find no holder at position 0.
        idleUntil(() -> activity.recyclerView.getAdapter().getItemCount() == 3);
        assertEquals("BATSMEN|BOWLER|ALL ROUNDERS", tabTexts(activity.tabLayout));
        assertEquals("ODI|TEST|T20", tabTexts(activity.tabLayoutMatchType));
        assertEquals("1 O Barnes ENG 824", row(activity.recyclerView, 0));
        assertEquals(3, activity.recyclerView.getAdapter().getItemCount());

        // Bowler (role 1) in TEST (format 1) is type 2 by the mapping in the combination test, so
        // that list must have arrived before the taps switch to it.
        idleUntil(() -> activity.rankList2.size() > 0);
        // Role tap first, then format tap; the format listener runs last and picks bowler TEST,
        // whose top row is G Reddy.
        click(activity.tabLayout, 1);
        click(activity.tabLayoutMatchType, 1);
        assertEquals("1 G Reddy IND 872", row(activity.recyclerView, 0));
        assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());
    }

    // Team ranking: ODI first, then TEST and T20 tabs.
    @Test
    public void teamRankingShowsListOfSelectedTab() {
        RankingTeamActivity activity = Robolectric.buildActivity(RankingTeamActivity.class).setup().get();
        // ODI is the initial tab, and its list holds five teams in the test data.
        idleUntil(() -> activity.recyclerView.getAdapter().getItemCount() == 5);
        assertEquals("ODI|TEST|T20", tabTexts(activity.tabLayout));
        assertEquals("1 India 121 5080", row(activity.recyclerView, 0));

        // Waits for the TEST and T20 lists as well, since both tabs are tapped below and would
        // otherwise show an empty or hidden list.
        idleUntil(() -> activity.rankList2.size() > 0 && activity.rankList3.size() > 0);
        click(activity.tabLayout, 1);
        assertEquals("1 Australia 124 3720", row(activity.recyclerView, 0));
        click(activity.tabLayout, 2);
        assertEquals("2 England 258 10320", row(activity.recyclerView, 1));
    }

    // A wrong token (status false) loads nothing: a tab tap shows the no-data image, not a list.
    @Test
    public void teamRankingWithWrongTokenShowsNoData() {
        AppTestSupport.storeConfig(server, "wrong-token");
        RankingTeamActivity activity = Robolectric.buildActivity(RankingTeamActivity.class).setup().get();
        // Nothing ever loads with a wrong token, so there is no state to wait on; a fixed second
        // of wall time lets the failing replies be handled.
        long replies = System.currentTimeMillis() + 1000;
        idleUntil(() -> System.currentTimeMillis() > replies);
        // Tapping away and back to ODI makes the tab listener re-check the empty list, which
        // switches it to the no-data image.
        click(activity.tabLayout, 1);
        click(activity.tabLayout, 0);
        assertEquals(View.GONE, activity.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, activity.imgNoData.getVisibility());
    }

    // Every role x format pair shows its own type's list whichever strip is tapped last
    // (men: types 4-6 ODI, 1-3 TEST, 7-9 T20; women: 10-12 ODI, 13-15 T20).
    @Test
    public void playerRankingTabsPickTypePerCombination() {
        // Rows are roles in tab order (batsmen, bowler, all rounders) and columns are formats in
        // tab order; women have only ODI and T20, so two columns.
        String[][] men = {{"O Barnes", "S Iyengar", "K Tane"},
                {"T Mokoena", "G Reddy", "J Kerrigan"},
                {"G Ellery", "H Bhatt", "W Crane"}};
        String[][] women = {{"A Verma", "E Hartley"}, {"N Khumalo", "R Desai"}, {"M Lockwood", "C Ainsley"}};
        checkTabs("men", men);
        checkTabs("women", women);
    }

    private void checkTabs(String playerType, String[][] expected) {
        RankingPlayerActivity activity = startPlayers(playerType);
        // The total assumes three rows per role and format pair: 3 × 3 × 3 = 27 for men and 3 × 3
        // × 2 = 18 for women, so the wait ends only once every list has arrived.
        idleUntil(() -> activity.rankList1.size() + activity.rankList2.size() + activity.rankList3.size()
                + activity.rankList4.size() + activity.rankList5.size() + activity.rankList6.size()
                + activity.rankList7.size() + activity.rankList8.size() + activity.rankList9.size()
                + activity.rankList10.size() + activity.rankList11.size() + activity.rankList12.size()
                + activity.rankList13.size() + activity.rankList14.size() + activity.rankList15.size()
                == 3 * expected.length * expected[0].length);
        int formats = expected[0].length;
        assertEquals(formats, activity.tabLayoutMatchType.getTabCount());
        for (int role = 0; role < 3; role++) {
            for (int format = 0; format < formats; format++) {
                String pair = playerType + " role " + role + " format " + format;
                // The role strip's listener decides last.
                click(activity.tabLayout, (role + 1) % 3);
                click(activity.tabLayoutMatchType, format);
                click(activity.tabLayout, role);
                // name returns "(list hidden)" for a hidden list, so a missing list fails with a
                // readable message instead of a null holder.
                assertEquals(pair, expected[role][format], name(activity.recyclerView));
                // The format strip's listener decides last.
                click(activity.tabLayoutMatchType, (format + 1) % formats);
                click(activity.tabLayout, role);
                click(activity.tabLayoutMatchType, format);
                assertEquals(pair, expected[role][format], name(activity.recyclerView));
            }
        }
    }

    private static RankingPlayerActivity startPlayers(String playerType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RankingPlayerActivity.class)
                .putExtra("player_type", playerType);
        return Robolectric.buildActivity(RankingPlayerActivity.class, intent).setup().get();
    }

    private static void click(TabLayout tabs, int position) {
        // Clicking the tab's view selects it as a user tap would; idling the main looper runs the
        // listener work it posts before the caller reads the list.
        tabs.getTabAt(position).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String tabTexts(TabLayout tabs) {
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            texts.append(i > 0 ? "|" : "").append(tabs.getTabAt(i).getText());
        }
        return texts.toString();
    }

    private static String name(RecyclerView list) {
        // Only position 0 is read, the top-ranked name of the list.
        return list.getVisibility() == View.VISIBLE ? text(list, 0, R.id.txt_team) : "(list hidden)";
    }

    // The texts of a shown row: rank, name/team, rating/country, points/rating.
    private static String row(RecyclerView list, int position) {
        // Player rows read rank, name, country and rating (e.g. "1 O Barnes ENG 824"); team rows
        // read rank, team, rating and points (e.g. "1 India 121 5080").
        return text(list, position, R.id.txt_rank) + " " + text(list, position, R.id.txt_team) + " "
                + text(list, position, R.id.txt_rating) + " " + text(list, position, R.id.txt_point);
    }

    private static String text(RecyclerView list, int position, int id) {
        View root = list.getRootView();
        DisplayMetrics metrics = root.getResources().getDisplayMetrics();
        // The list creates view holders only when laid out, so the window is measured and laid out
        // at the display's full size first; without this, findViewHolderForAdapterPosition can
        // return null.
        root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        // Only positions that fit on the screen have a holder, so this works for the first rows of
        // each list.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
