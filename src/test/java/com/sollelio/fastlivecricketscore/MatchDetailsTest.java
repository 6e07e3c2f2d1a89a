package com.sollelio.fastlivecricketscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.pesonal.adsdk.AdManager;
import com.sollelio.fastlivecricketscore.Activity.MatchDetailsActivity;
import com.sollelio.fastlivecricketscore.Activity.MatchStatsActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.home.FancyCallback;
import app.home.FancyFragment;
import app.home.LiveDetailsFragment;
import app.home.MatchCommentaryFragment;
import app.home.MatchInfoFragment;
import app.home.OddsFragment;
import app.home.ScorecardFragment;
import app.utils.AppUtils;
import server.CricketDataServer;

// Match details: the tabs by match status, the Live tab's scoreboard and last-ball speech,
// the Info tab and its way to the stats, the back-press ad rules.
@RunWith(RobolectricTestRunner.class)
public class MatchDetailsTest {

    /**
     * A test may serve several data sets in turn. Each one is stopped after the test.
     */
    private final List<CricketDataServer> servers = new ArrayList<>();
    private String token;

    @Before
    public void setUp() {
        // Live tabs poll: the commentary's period comes from the splash screen's config.
        AppUtils.comPeriod = 10000;
        // The speech engine is static. Null lets a test see whether an engine has been made since
        // it started.
        MatchDetailsActivity.textToSpeech = null;
        // Ads start off in every test, and are set off again afterwards so later tests start the
        // same way.
        AdManager.appAdStatus = 0;
    }

    @After
    public void tearDown() {
        servers.forEach(CricketDataServer::stop);
        AdManager.appAdStatus = 0;
    }

    // Starts a server with the data and stores its settings, as the splash screen would.
    private void serve(JsonObject data) throws Exception {
        CricketDataServer server = AppTestSupport.startServer(data);
        servers.add(server);
        // The stored token is the one in the data, so the server accepts it.
        token = data.get("token").getAsString();
        AppTestSupport.storeConfig(server, token);
    }

    // MatchDetailsActivity with the extras its callers pass.
    private static MatchDetailsActivity open(int matchId, String status, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchDetailsActivity.class)
                .putExtra("selected_match_id", matchId)
                .putExtra("selected_match_status", status)
                .putExtra("selected_match_name", name);
        // setup() runs the activity up to resumed, so its tabs load from the server.
        return Robolectric.buildActivity(MatchDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void liveMatchShowsLiveTabsAndScoreboard() throws Exception {
        serve(AppTestSupport.testData());
        MatchDetailsActivity details = open(101, "Live", "IND vs AUS");
        assertEquals(List.of("Live", "Live TV", "Info", "Playing XI", "Scoreboard", "Commentary", "Fancy", "Odds"),
                tabTitles(details));
        LiveDetailsFragment live = fragment(details, LiveDetailsFragment.class);
        AppTestSupport.idleUntil(() -> live.scoreboardLayout.getVisibility() == View.VISIBLE);

        assertEquals("AUS on Batting", live.titleText.getText().toString());
        assertEquals("4", live.firstCircleText.getText().toString());
        assertEquals("IND", live.teamOneName.getText().toString());
        // Both innings of a team, then the overs of its latest one.
        assertEquals("412/10\n& 245/8\n(70.0)", live.teamOneScore.getText().toString());
        assertEquals("AUS", live.teamTwoName.getText().toString());
        assertEquals("356/10\n& 158/4\n(45.3)", live.teamTwoScore.getText().toString());
        // IND 412 + 245 = 657 and AUS 356 + 158 = 514, a lead of 143, so AUS need 144.
        assertEquals("Australia need 144 runs to win", live.statusText.getText().toString());
        assertEquals("4 1 WB 0 1 4", texts(live.ball1Text, live.ball2Text, live.ball3Text, live.ball4Text,
                live.ball5Text, live.ball6Text));
        // 158 runs in 45.3 overs, i.e. 45.5 overs: 158 / 45.5 = 3.47.
        assertEquals("3.47", live.currentRateText.getText().toString());
        assertEquals(View.GONE, live.requiredRateLayout.getVisibility());
        assertEquals(View.VISIBLE, live.predictionLayout.getVisibility());
        assertEquals("AUS 48 50 50 174 176", texts(live.favTeamText, live.minRateText, live.maxRateText,
                live.sessionOverText, live.sessionMinText, live.sessionMaxText));
        assertEquals(View.GONE, live.lambiLayout.getVisibility());
        // Strike rate 62 / 118 x 100 = 52.54. The next line's is 19 / 31 x 100 = 61.29.
        assertEquals("J Carter 62 118 6 1 52.54", texts(live.batsman1NameText, live.batsman1RunText,
                live.batsman1BallText, live.batsman1FoursText, live.batsman1SixesText, live.batsman1StrikeRateText));
        assertEquals("L Bennett 19 31 3 0 61.29", texts(live.batsman2NameText, live.batsman2RunText,
                live.batsman2BallText, live.batsman2FoursText, live.batsman2SixesText, live.batsman2StrikeRateText));
        assertEquals("23 (35) D Hughes", texts(live.partnershipText, live.nextBatsmanText));
        // Economy 34 runs over 12.3 overs, i.e. 12.5 overs: 2.72.
        assertEquals("G Reddy 12.3 3 34 2 2.72", texts(live.bowlerNameText, live.bowlerOverText,
                live.bowlerMaidenText, live.bowlerRunText, live.bowlerWicketText, live.bowlerEcoText));
        assertEquals("N Cooper 41 (77)", live.lastWicketText.getText().toString());
        assertEquals(View.GONE, live.noDataImage.getVisibility());
    }

    // Upcoming matches get Info and Squad before the shared tabs; Finished ones the same tabs as
    // Live; any other status (the Match tab sends "Recent") Info, Playing XI and Scoreboard.
    @Test
    public void tabsFollowMatchStatus() {
        assertEquals(List.of("Info", "Squad", "Commentary", "Fancy", "Odds"), tabTitles(created(104, "Upcoming")));
        assertEquals(List.of("Live", "Live TV", "Info", "Playing XI", "Scoreboard", "Commentary", "Fancy", "Odds"),
                tabTitles(created(103, "Finished")));
        assertEquals(List.of("Info", "Playing XI", "Scoreboard", "Commentary", "Fancy", "Odds"),
                tabTitles(created(103, "Recent")));
    }

    /**
     * Only create(), which is enough to build the tabs; no server is started for these.
     */
    private static MatchDetailsActivity created(int matchId, String status) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchDetailsActivity.class)
                .putExtra("selected_match_id", matchId)
                .putExtra("selected_match_status", status)
                .putExtra("selected_match_name", "A vs B");
        return Robolectric.buildActivity(MatchDetailsActivity.class, intent).create().get();
    }

    @Test
    public void infoTabShowsMatchInfoAndOpensStats() throws Exception {
        serve(AppTestSupport.testData());
        MatchDetailsActivity details = open(104, "Upcoming", "ENG vs NZ");
        MatchInfoFragment info = fragment(details, MatchInfoFragment.class);
        AppTestSupport.idleUntil(() -> info.matchNameText.getText().length() > 0);

        assertEquals("England vs New Zealand, 5th T20", info.matchNameText.getText().toString());
        assertEquals("Tri-Nation Series 2025", info.seriesNameText.getText().toString());
        assertEquals("20-Jan, 06:30 PM", info.dateTimeText.getText().toString());
        assertEquals("Harbour Oval, Auckland", info.venueText.getText().toString());
        assertEquals(View.GONE, info.progressBar.getVisibility());

        info.getView().findViewById(R.id.btn_stats).performClick();
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(MatchStatsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ENG vs NZ", next.getStringExtra("title"));
        assertEquals(104, next.getIntExtra("match_id", 0));
    }

    // The scorecard leaves out an innings that has only its team line, and its list gets the
    // adapter again when its view is rebuilt; commentary that is still empty shows no data.
    @Test
    public void scorecardAndCommentaryWithEmptyParts() throws Exception {
        JsonObject data = AppTestSupport.testData();
        JsonObject match = data.getAsJsonArray("matches").get(0).getAsJsonObject();
        // The key names below are the ones the data uses.
        JsonObject firstInnings = match.getAsJsonObject("scorecard").getAsJsonObject("scorecard").getAsJsonObject("1");
        // The first innings is left with only its team line, without extras.
        for (String part : new String[] {"batsman", "bolwer", "fallwicket", "partnership"}) firstInnings.remove(part);
        firstInnings.getAsJsonObject("team").remove("extras");
        match.add("commentary", new JsonObject());
        serve(data);
        MatchDetailsActivity details = open(101, "Live", "IND vs AUS");
        ScorecardFragment scorecard = fragment(details, ScorecardFragment.class);
        MatchCommentaryFragment commentary = fragment(details, MatchCommentaryFragment.class);
        AppTestSupport.idleUntil(() -> scorecard.scorecardList.getExpandableListAdapter() != null
                && commentary.noDataView.getVisibility() == View.VISIBLE);
        // Three groups are left, and group 0 is the second innings, Australia's, because the
        // emptied one is left out.
        assertEquals(3, scorecard.adapter.getGroupCount());
        assertEquals("Australia,356/10 (98.2)", scorecard.adapter.getGroup(0));
        assertTrue(scorecard.adapter.getChildrenCount(0) > 0);
        assertEquals(View.GONE, commentary.listView.getVisibility());

        FragmentManager fm = details.getSupportFragmentManager();
        // Detaching and attaching again rebuilds the fragment's view, but not the fragment.
        fm.beginTransaction().detach(scorecard).commitNow();
        fm.beginTransaction().attach(scorecard).commitNow();
        AppTestSupport.idleUntil(() -> scorecard.scorecardList.getExpandableListAdapter() != null);
        // The rebuilt list gets the same adapter instance as before.
        assertSame(scorecard.adapter, scorecard.scorecardList.getExpandableListAdapter());
    }

    // Replies that land after their tab has left the screen change nothing and do not crash.
    @Test
    public void repliesAfterLeavingAreDropped() throws Exception {
        serve(AppTestSupport.testData());
        MatchDetailsActivity details = open(101, "Live", "IND vs AUS");
        ScorecardFragment scorecard = fragment(details, ScorecardFragment.class);
        AppTestSupport.idleUntil(() -> scorecard.scorecardList.getExpandableListAdapter() != null);
        // Every reply from now on has no body, whose handling shows a message.
        String baseUrl = details.getSharedPreferences("PREF_DATA", Context.MODE_PRIVATE).getString("BaseUrl", "");
        details.getSharedPreferences("PREF_DATA", Context.MODE_PRIVATE).edit()
                .putString("BaseUrl", baseUrl.replace("webservices/", "nothing/")).commit();
        fragment(details, LiveDetailsFragment.class).loadLiveDetails();
        scorecard.loadScorecard();
        fragment(details, MatchCommentaryFragment.class).loadCommentary();
        fragment(details, OddsFragment.class).loadOdds();
        FancyFragment fancy = fragment(details, FancyFragment.class);
        // Every tab is removed before the replies to the loads above can land.
        FragmentTransaction removal = details.getSupportFragmentManager().beginTransaction();
        for (Fragment tab : details.getSupportFragmentManager().getFragments()) removal.remove(tab);
        removal.commitNow();
        settle();
        // A late failure given straight to the callback of a removed tab, with no call.
        new FancyCallback(fancy).onFailure(null, new IOException("late"));
        // Nothing the late replies handled touched the removed scorecard's view.
        assertEquals(View.VISIBLE, scorecard.scorecardList.getVisibility());
    }

    // The last ball is shown spelt out (WB, NB) and, with the volume setting on, spoken once: a
    // repeat poll of the same ball in the same over stays silent, the same ball in a new over is
    // spoken again. The volume button flips the stored setting and its icon; turning it on speaks
    // the current ball.
    @Test
    public void lastBallSpeechFollowsBallOverAndVolume() throws Exception {
        // The over string is the one a later poll moves on to "45.4".
        serve(withLastBall("WB", "98.2 & 45.3"));
        MatchDetailsActivity details = open(101, "Live", "IND vs AUS");
        LiveDetailsFragment live = fragment(details, LiveDetailsFragment.class);
        AppTestSupport.idleUntil(() -> "Wide Ball".equals(live.firstCircleText.getText().toString()));
        // The first answer starts polling with an immediate reload of the same ball: let it land.
        settle();
        // With the volume setting off, no engine has been made.
        assertNull(MatchDetailsActivity.textToSpeech);
        assertEquals(R.drawable.vec_volume_off, shadowOf(live.volumeImage.getDrawable()).getCreatedFromResId());

        // Turning the volume on speaks the ball already on screen.
        live.volumeImage.performClick();
        assertTrue(AppUtils.isSpeechEnabled(details));
        assertEquals(R.drawable.vec_volume, shadowOf(live.volumeImage.getDrawable()).getCreatedFromResId());
        assertEquals("Wide Ball", live.firstCircleText.getText().toString());
        assertEquals("Wide Ball", speakNow());

        // Held so the test can see whether the next poll replaces this engine.
        TextToSpeech engine = MatchDetailsActivity.textToSpeech;
        // A poll of the same ball in the same over must leave the engine in place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        settle();
        assertSame(engine, MatchDetailsActivity.textToSpeech);

        // serve stores the new server's settings, so the next poll reads from it.
        serve(withLastBall("WB", "98.2 & 45.4"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        AppTestSupport.idleUntil(() -> MatchDetailsActivity.textToSpeech != engine);
        // The old engine is shut down when a new one replaces it.
        assertTrue(shadowOf(engine).isShutdown());
        assertEquals("Wide Ball", speakNow());

        // A different ball in the same over is spoken.
        serve(withLastBall("NB", "98.2 & 45.4"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        AppTestSupport.idleUntil(() -> "No Ball".equals(live.firstCircleText.getText().toString()));
        assertEquals("No Ball", speakNow());

        live.volumeImage.performClick();
        assertFalse(AppUtils.isSpeechEnabled(details));
        assertEquals(R.drawable.vec_volume_off, shadowOf(live.volumeImage.getDrawable()).getCreatedFromResId());
    }

    // The test data with the live match's last ball and its batting team's overs replaced.
    private static JsonObject withLastBall(String ball, String overs) {
        JsonObject data = AppTestSupport.testData();
        JsonObject live = data.getAsJsonArray("matches").get(0).getAsJsonObject().getAsJsonObject("live_details");
        live.addProperty("first_circle", ball);
        live.addProperty("team_b_over", overs);
        return data;
    }

    // Lets a reply already on its way land on the main looper.
    private static void settle() throws InterruptedException {
        // Gives a reply on a network thread time to post to the main looper, which idle() then
        // runs.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Completes the newest speech engine's start-up, as the engine would, and returns what it
    // spoke; a ball spoken with success leaves that engine in place.
    private static String speakNow() {
        TextToSpeech engine = MatchDetailsActivity.textToSpeech;
        // The shadow engine never reports its start-up by itself.
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertSame(engine, MatchDetailsActivity.textToSpeech);
        return shadowOf(engine).getLastSpokenText();
    }

    // Back press: with no ad due (ads off, back-press ads off, or not the Nth press under a limit
    // of N) the screen closes at once; the Nth press goes to the ad, where an unknown ad type shows
    // nothing and the screen closes, and an interstitial shows, then the screen closes.
    @Test
    public void backPressFollowsAdRules() throws Exception {
        serve(AppTestSupport.testData());
        // The back-press settings are read from this preference file.
        SharedPreferences adPrefs = RuntimeEnvironment.getApplication().getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
        adPrefs.edit().putInt("app_backPressAdStatus", 1).putInt("app_backPressAdLimit", 3)
                .putString("app_backPressAdType", "Unknown").commit();
        // With ads off, the screen closes even on the third press under a limit of 3.
        assertTrue(pressBack(2).isFinishing());

        AdManager.appAdStatus = 1;
        // Ads on, but the first press is not the third.
        assertTrue(pressBack(0).isFinishing());
        // The third press reaches the ad. The unknown type shows nothing and the screen closes.
        MatchDetailsActivity details = pressBack(2);
        assertTrue(details.isFinishing());

        adPrefs.edit().putString("app_backPressAdType", "Interstitial").commit();
        // showLoading starts true, so the check below shows that the interstitial path cleared it.
        AdManager.getInstance(details).showLoading = true;
        AdManager.backPressCount = 5;
        details.onBackPressed();
        assertFalse(AdManager.getInstance(details).showLoading);
        assertTrue(details.isFinishing());

        // Back-press ads off while app ads stay on: the screen closes.
        adPrefs.edit().putInt("app_backPressAdStatus", 0).putString("app_backPressAdType", "Unknown").commit();
        assertTrue(pressBack(2).isFinishing());
    }

    // Opens an upcoming match's details and presses back once after the given number of presses.
    private static MatchDetailsActivity pressBack(int pressesBefore) {
        // A new screen each time, because every press before this one closed its screen.
        MatchDetailsActivity details = open(104, "Upcoming", "ENG vs NZ");
        AdManager.backPressCount = pressesBefore;
        details.onBackPressed();
        return details;
    }

    private static <T extends Fragment> T fragment(MatchDetailsActivity details, Class<T> type) {
        for (Fragment fragment : details.getSupportFragmentManager().getFragments()) {
            // The first fragment of that type in the manager's list.
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static List<String> tabTitles(MatchDetailsActivity details) {
        TabLayout tabs = details.findViewById(R.id.mTabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTabAt(i).getText().toString());
        return titles;
    }

    private static String texts(TextView... views) {
        StringBuilder joined = new StringBuilder();
        // A space between texts, none before the first.
        for (TextView view : views) joined.append(joined.length() == 0 ? "" : " ").append(view.getText());
        return joined.toString();
    }
}
