/*
 * Hosts five tab fragments in a pager driven by a custom bottom bar, preloads interstitial and
 * banner ads, and exits on a double back press. onCreate wires the views, adapter and click
 * listeners. onClick moves the pager directly for four tabs and routes the live tab through an
 * interstitial ad with a TabSwitchAdListener. ViewPagerTabTintListener is told of page changes.
 * setInactiveTabTint greys every icon and label, and the only highlight set here is the home
 * tab's, applied right after it.
 */
package com.sollelio.fastlivecricketscore.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.home.HomeFragment;
import app.home.LiveMatchesFragment;
import app.home.MatchesFragment;
import app.home.MoreFragment;
import app.home.NewsFragment;
import app.listeners.ExitAppRunnable;
import app.listeners.TabSwitchAdListener;
import app.listeners.ViewPagerTabTintListener;

import com.sollelio.fastlivecricketscore.Custom.CustomViewPager;
import com.sollelio.fastlivecricketscore.Custom.InternetActivity;
import com.sollelio.fastlivecricketscore.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pesonal.adsdk.AdManager;

import app.utils.AppUtils;

public class MainActivity extends InternetActivity implements View.OnClickListener {

    /**
     * Static, so the last back press time outlives this activity instance; it starts at 0, which
     * makes the first press only show the toast.
     */
    public static long backPressTime;
    public static final int defaultTab = 0;

    public CustomViewPager viewPager;
    public Activity activity;

    public ImageView homeIcon, liveIcon, matchIcon, newsIcon, moreIcon;
    public TextView homeLabel, liveLabel, matchLabel, newsLabel, moreLabel;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // A view id not listed here leaves the pager unchanged.
        switch (view.getId()) {
            case R.id.linear_home:
                viewPager.setCurrentItem(0);
                break;
            // The pager is not moved to position 1 here; what follows the ad is left to the
            // TabSwitchAdListener built on this activity.
            case R.id.linear_live: {
                AdManager adManager = AdManager.getInstance(this);
                TabSwitchAdListener listener = new TabSwitchAdListener(this);
                // forceShow is set on the shared AdManager just before the show call.
                adManager.forceShow = true;
                adManager.showInterstitialAd(this, listener, AdManager.adCount, "");
                break;
            }
            case R.id.linear_match:
                viewPager.setCurrentItem(2);
                break;
            case R.id.linear_news:
                viewPager.setCurrentItem(3);
                break;
            case R.id.linear_more:
                viewPager.setCurrentItem(4);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        activity = this;
        FirebaseAnalytics.getInstance(this);

        homeIcon = findViewById(R.id.img_home);
        liveIcon = findViewById(R.id.img_live);
        matchIcon = findViewById(R.id.img_match);
        newsIcon = findViewById(R.id.img_news);
        moreIcon = findViewById(R.id.img_more);

        homeLabel = findViewById(R.id.txt_home);
        liveLabel = findViewById(R.id.txt_live);
        matchLabel = findViewById(R.id.txt_match);
        newsLabel = findViewById(R.id.txt_news);
        moreLabel = findViewById(R.id.txt_more);

        viewPager = findViewById(R.id.mViewPager);
        viewPager.setPagingEnabled(false);
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        // A limit of 5 on either side covers all five pages, since the farthest page is 4 away, so
        // a tab fragment, once created, is kept while switching.
        viewPager.setOffscreenPageLimit(5);
        // Resets every tab to the inactive colour first, so the two following lines leave home as
        // the only highlighted tab, matching page 0 shown at start.
        setInactiveTabTint();
        homeIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.Accent)));
        homeLabel.setTextColor(getResources().getColor(R.color.Accent));

        findViewById(R.id.linear_home).setOnClickListener(this);
        findViewById(R.id.linear_live).setOnClickListener(this);
        findViewById(R.id.linear_match).setOnClickListener(this);
        findViewById(R.id.linear_news).setOnClickListener(this);
        findViewById(R.id.linear_more).setOnClickListener(this);

        viewPager.addOnPageChangeListener(new ViewPagerTabTintListener(this));

        AdManager adManager = AdManager.getInstance(this);
        // A mode of 2 takes the "First" id through getAdIdAt; any other mode uses getAdId. The two
        // lines below follow the same rule for their networks.
        String admobInterId = AdManager.admobIdMode == 2 ? adManager.getAdIdAt("Admob", "I", "First") : adManager.getAdId("Admob", "I");
        String facebookInterId = AdManager.facebookIdMode == 2 ? adManager.getAdIdAt("Facebookaudiencenetwork", "I", "First") : adManager.getAdId("Facebookaudiencenetwork", "I");
        String toponInterId = AdManager.toponIdMode == 2 ? adManager.getAdIdAt("Topon", "I", "First") : adManager.getAdId("Topon", "I");

        // An appAdStatus of 0 skips all interstitial preloading. Each network also needs its
        // enabled flag at 1 and a non-empty id.
        if (AdManager.appAdStatus != 0) {

            // Comparing with the loaded id skips a load when that same id is already loaded.
            if (AdManager.admobEnabled == 1 && !admobInterId.isEmpty() && !(adManager.loadedAdmobInterId.equals(admobInterId))) {
                adManager.loadAdmobInterstitial(this, admobInterId);
            }
            if (AdManager.facebookEnabled == 1 && !facebookInterId.isEmpty() && !(adManager.loadedFacebookInterId.equals(facebookInterId))) {
                adManager.loadFacebookInterstitial(this, facebookInterId);
            }
            if (AdManager.toponEnabled == 1 && !toponInterId.isEmpty() && !(adManager.loadedToponInterId.equals(toponInterId))) {
                adManager.loadToponInterstitial(this, toponInterId);
            }
        }

        // Uses element 0 of each network's banner id array.
        AdManager.getInstance(this).showBanner(findViewById(R.id.banner_ad), AdManager.admobBannerIds[0], AdManager.facebookBannerIds[0], AdManager.toponBannerIds[0]);
    }

    public final void setInactiveTabTint() {
        homeIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorWhiteTP80)));
        liveIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorWhiteTP80)));
        matchIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorWhiteTP80)));
        newsIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorWhiteTP80)));
        moreIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorWhiteTP80)));
        homeLabel.setTextColor(getResources().getColor(R.color.colorWhiteTP80));
        liveLabel.setTextColor(getResources().getColor(R.color.colorWhiteTP80));
        matchLabel.setTextColor(getResources().getColor(R.color.colorWhiteTP80));
        newsLabel.setTextColor(getResources().getColor(R.color.colorWhiteTP80));
        moreLabel.setTextColor(getResources().getColor(R.color.colorWhiteTP80));
    }

    @Override
    public void onBackPressed() {
        // A second press within 2000 ms exits. Example: a first press at 10,000 ms stores 10,000.
        // A press at 11,500 exits because 12,000 > 11,500, while a press at 12,500 shows the toast
        // again and stores 12,500.
        if (backPressTime + 2000L > System.currentTimeMillis()) {
            finish();
            moveTaskToBack(true);

            // new Handler() binds to the calling thread's looper; ExitAppRunnable runs 100 ms
            // after finish and moveTaskToBack.
            new Handler().postDelayed(ExitAppRunnable.INSTANCE, 100);
        } else {
            AppUtils.showToast(activity, "Press once again to exit");
            backPressTime = System.currentTimeMillis();
        }
    }

    /**
     * Maps pager positions to fragments in the order onClick uses: 0 home, 1 live, 2 matches, 3
     * news, 4 more.
     */
    public static class MainPagerAdapter extends FragmentPagerAdapter {

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 5;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                // Any position outside 0 to 4 also yields a HomeFragment. FragmentPagerAdapter
                // calls getItem only when no fragment exists yet for a position, so each call
                // builds a new instance.
                default:
                    return new HomeFragment();
                case 1:
                    return new LiveMatchesFragment();
                case 2:
                    return new MatchesFragment();
                case 3:
                    return new NewsFragment();
                case 4:
                    return new MoreFragment();
            }
        }
    }
}
