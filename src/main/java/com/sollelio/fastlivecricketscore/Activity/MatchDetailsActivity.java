/*
 * Shows one cricket match as a row of swipeable tabs, chosen by the match status passed in the
 * intent, and can put an ad in front of leaving the screen. onCreate builds matched lists of
 * fragments and titles and hands them to a pager adapter. onBackPressed reads stored ad settings
 * to decide whether an ad runs before the pending back press callback is released. Four public
 * static handler and task pairs and a static speech engine are cleaned up in both onPause and
 * onStop, so no task keeps firing and nothing keeps speaking once the screen leaves the
 * foreground.
 */
package com.sollelio.fastlivecricketscore.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sollelio.fastlivecricketscore.Custom.InternetActivity;
import com.sollelio.fastlivecricketscore.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.pesonal.adsdk.AdManager;
import com.pesonal.adsdk.AdManager.AdCallback;

import app.home.FancyFragment;
import app.home.LiveDetailsFragment;
import app.home.LiveTvFragment;
import app.home.MatchCommentaryFragment;
import app.home.MatchInfoFragment;
import app.home.OddsFragment;
import app.home.ScorecardFragment;
import app.home.SquadFragment;
import app.listeners.MatchDetailsBackCallback;
import app.listeners.NavigationClickListener;

import java.util.ArrayList;

public class MatchDetailsActivity extends InternetActivity {

    /**
     * The handlers are created fresh in each onCreate, and the tasks are held separately so that
     * onPause and onStop can remove exactly those runnables. Because the fields are static, the
     * onCreate of a newer instance replaces the handlers for every instance.
     */
    public static Handler refreshHandler, updateHandler, pollHandler, tickHandler;
    public static Runnable refreshTask, updateTask, pollTask, tickTask;
    public static TextToSpeech textToSpeech;
    /**
     * Parameters passed with each spoken ball; none are set, so the engine's defaults apply.
     */
    public static Bundle bundle;
    /**
     * Utterance id passed with each spoken ball.
     */
    public static final String SPEECH_UTTERANCE_ID = "last_ball";

    @Override
    public void onBackPressed() {
        // Called for its side effect only, so that AdManager.sharedPreferences is set before it is
        // read below.
        AdManager.getInstance(this);
        // The callback is stored before any ad decision is made, so every path below ends by
        // running it through releaseBackPressCallback.
        AdManager.backPressCallback = new MatchDetailsBackCallback(this);
        // The count goes up on every press, whether or not an ad is shown, so the checks below see
        // the running total.
        AdManager.backPressCount++;
        int backPressAdStatus = AdManager.sharedPreferences.getInt("app_backPressAdStatus", 0);
        String adType = AdManager.sharedPreferences.getString("app_backPressAdType", "");
        // An adLimit of 0 makes every press eligible for an ad. With a limit of 3, presses 1 and 2
        // skip it because 1 % 3 and 2 % 3 are not 0, and press 3 shows one.
        int adLimit = AdManager.sharedPreferences.getInt("app_backPressAdLimit", 0);

        // No ad is due: the pending back press callback runs right away
        if (AdManager.appAdStatus == 0 || backPressAdStatus == 0
                || (adLimit != 0 && AdManager.backPressCount % adLimit != 0)) {
            releaseBackPressCallback();
            return;
        }

        // An ad type not matched by any branch shows nothing and releases the callback at once.
        if (adType.equals("Interstitial")) {
            AdManager interstitialManager = AdManager.getInstance(this);
            interstitialManager.showLoading = false;
            interstitialManager.showInterstitialAd(this, MatchDetailsActivity::releaseBackPressCallback, 0, "");
        } else if (adType.equals("AppOpen")) {
            Log.w("ContentValues", "showBackPressAd: AppOpen:::::::::::::::::::::::");
            AdManager.getInstance(this).showAppOpenAd(MatchDetailsActivity::releaseBackPressCallback);
        } else if (adType.equals("Alternate")) {
            // Even counts get an app open ad and odd counts get an interstitial. With a limit of 3
            // as well, press 3 gets an interstitial and press 6 gets an app open ad.
            if (AdManager.backPressCount % 2 == 0) {
                AdManager.getInstance(this).showAppOpenAd(MatchDetailsActivity::releaseBackPressCallback);
            } else {
                AdManager alternateManager = AdManager.getInstance(this);
                alternateManager.showLoading = false;
                alternateManager.showInterstitialAd(this, MatchDetailsActivity::releaseBackPressCallback, 0, "");
            }
        } else {
            releaseBackPressCallback();
        }
    }

    /**
     * Runs the stored back press callback at most once. The method is passed as the completion of
     * each ad call and is also called directly. Clearing the field after onComplete makes any
     * later call do nothing.
     */
    private static void releaseBackPressCallback() {
        AdCallback pending = AdManager.backPressCallback;
        if (pending != null) {
            pending.onComplete();
            AdManager.backPressCallback = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_details);

        AdManager mManager = AdManager.getInstance(this);
        mManager.showBanner(findViewById(R.id.banner_ad), AdManager.admobBannerIds[0], AdManager.facebookBannerIds[0], AdManager.toponBannerIds[0]);

        // A missing match id falls back to 0. The status string decides which tabs are built.
        int matchId = getIntent().getIntExtra("selected_match_id", 0);
        String matchStatus = getIntent().getStringExtra("selected_match_status");

        MaterialToolbar mToolbar = findViewById(R.id.mToolbar);
        mToolbar.setTitle(getIntent().getStringExtra("selected_match_name"));
        setSupportActionBar(mToolbar);

        mToolbar.setNavigationOnClickListener(new NavigationClickListener(this, 0));

        ViewPager mViewPager = findViewById(R.id.mViewPager);
        TabLayout mTabLayout = findViewById(R.id.mTabLayout);
        mTabLayout.setupWithViewPager(mViewPager);

        refreshHandler = new Handler();
        updateHandler = new Handler();
        pollHandler = new Handler();
        tickHandler = new Handler();

        // Titles and fragments are appended in pairs, so index i of one list always matches index
        // i of the other. The adapter reads both lists by the same position.
        ArrayList<Fragment> mFragments = new ArrayList<>();
        ArrayList<String> mTitles = new ArrayList<>();

        Log.e("LLL_Live_Tv : ", matchStatus);

        // The status is compared ignoring case. Upcoming gives five tabs: Info, Squad, Commentary,
        // Fancy and Odds. Live or Finished gives eight, starting with Live, Live TV, Info, Playing
        // XI and Scoreboard. Any other status gives six, the same as Live but without the two live
        // tabs.
        if (matchStatus.equalsIgnoreCase("Upcoming")) {

            mTitles.add("Info");
            MatchInfoFragment mMatchInfoFragment = new MatchInfoFragment();
            mMatchInfoFragment.matchId = matchId;
            mFragments.add(mMatchInfoFragment);

            mTitles.add("Squad");
            SquadFragment mPlayingFragment = new SquadFragment();
            mPlayingFragment.matchId = matchId;
            mPlayingFragment.matchStatus = matchStatus;
            mFragments.add(mPlayingFragment);
        } else {
            if (matchStatus.equalsIgnoreCase("Live") || matchStatus.equalsIgnoreCase("Finished")) {
                {
                    mTitles.add("Live");
                    LiveDetailsFragment mLiveFragment = new LiveDetailsFragment();
                    mLiveFragment.matchId = matchId;
                    mLiveFragment.matchStatus = matchStatus;
                    mFragments.add(mLiveFragment);
                }

                {
                    mTitles.add("Live TV");
                    LiveTvFragment mLiveTvFragment = new LiveTvFragment();
                    // Unlike every other tab, this fragment is given neither the match id nor the
                    // status.
                    mFragments.add(mLiveTvFragment);
                }

            }

            mTitles.add("Info");
            MatchInfoFragment mMatchInfoFragment = new MatchInfoFragment();
            mMatchInfoFragment.matchId = matchId;
            mFragments.add(mMatchInfoFragment);

            {
                mTitles.add("Playing XI");
                SquadFragment mPlayingFragment = new SquadFragment();
                mPlayingFragment.matchId = matchId;
                mPlayingFragment.matchStatus = matchStatus;
                mFragments.add(mPlayingFragment);
            }

            {
                mTitles.add("Scoreboard");
                ScorecardFragment mScoreFragment = new ScorecardFragment();
                mScoreFragment.matchId = matchId;
                mScoreFragment.matchStatus = matchStatus;
                mFragments.add(mScoreFragment);
            }
        }

        {
            // This tab and the two after it are added for every status.
            mTitles.add("Commentary");
            MatchCommentaryFragment mCommFragment = new MatchCommentaryFragment();
            mCommFragment.matchId = matchId;
            mCommFragment.matchStatus = matchStatus;
            mFragments.add(mCommFragment);
        }

        {
            mTitles.add("Fancy");
            FancyFragment mFancyFragment = new FancyFragment();
            mFancyFragment.matchId = matchId;
            mFragments.add(mFancyFragment);
        }

        {
            mTitles.add("Odds");
            OddsFragment mOddsFragment = new OddsFragment();
            mOddsFragment.matchId = matchId;
            mOddsFragment.matchStatus = matchStatus;
            mFragments.add(mOddsFragment);
        }

        MatchPagerAdapter mAdapter = new MatchPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mViewPager.setAdapter(mAdapter);
        // Setting the limit to the page count keeps every tab's fragment alive once it has been
        // created, so switching tabs does not tear pages down and rebuild them.
        mViewPager.setOffscreenPageLimit(mFragments.size());
    }

    @Override
    public void onStop() {
        // The same cleanup already runs in onPause. When onStop follows, removing the tasks again
        // changes nothing and the speech check finds null.
        super.onStop();

        if (refreshHandler != null)
            refreshHandler.removeCallbacks(refreshTask);

        if (updateHandler != null)
            updateHandler.removeCallbacks(updateTask);

        if (pollHandler != null)
            pollHandler.removeCallbacks(pollTask);

        if (tickHandler != null)
            tickHandler.removeCallbacks(tickTask);

        if (textToSpeech != null) {
            // The engine is shut down, speaking or idle, before the reference is dropped.
            textToSpeech.shutdown();

            // Clearing the field makes the null checks in onPause and onStop skip a second
            // shutdown.
            textToSpeech = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (refreshHandler != null)
            refreshHandler.removeCallbacks(refreshTask);

        if (updateHandler != null)
            updateHandler.removeCallbacks(updateTask);

        if (pollHandler != null)
            pollHandler.removeCallbacks(pollTask);

        if (tickHandler != null)
            tickHandler.removeCallbacks(tickTask);

        if (textToSpeech != null) {
            textToSpeech.shutdown();

            textToSpeech = null;
        }
    }


    /**
     * Hands back the fragments built in onCreate by position instead of creating new ones.
     * getCount, getPageTitle and getItem all index the two lists as given, so the lists must stay
     * the same length.
     */
    public static class MatchPagerAdapter extends FragmentPagerAdapter {

        public final ArrayList<Fragment> fragments;
        public final ArrayList<String> titles;

        public MatchPagerAdapter(FragmentManager manager, ArrayList<Fragment> fragments, ArrayList<String> titles) {
            super(manager);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
