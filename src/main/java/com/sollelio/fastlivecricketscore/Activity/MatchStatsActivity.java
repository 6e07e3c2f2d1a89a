/*
 * Shows statistics for one match in a WebView under three tabs. onCreate sets up the toolbar,
 * turns on JavaScript and DOM storage for the page, adds the tabs and then requests the stats
 * using the user's token and the intent's match id. StatsResponseCallback and StatsTabListener
 * both receive this activity, which exposes its views and HTML strings as public fields.
 */
package com.sollelio.fastlivecricketscore.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.sollelio.fastlivecricketscore.Custom.APIClient;
import com.sollelio.fastlivecricketscore.Custom.APIInterface;
import com.sollelio.fastlivecricketscore.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import app.listeners.BackButtonListener;
import app.listeners.NoRedirectWebViewClient;
import app.listeners.StatsResponseCallback;
import app.listeners.StatsTabListener;
import app.utils.AppUtils;

public class MatchStatsActivity extends AppCompatActivity {

    public MaterialToolbar toolbar;
    public WebView webView;
    public TabLayout tabLayout;
    public Activity activity;
    public ImageView noDataImage;
    /**
     * All three HTML strings start empty rather than null.
     */
    public String pitchVenueHtml = "", matchInfoHtml = "", statsHtml = "";
    public static final int DEFAULT_MATCH_ID = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_stats);

        activity = MatchStatsActivity.this;
        toolbar = findViewById(R.id.mToolbar);
        toolbar.setTitle(getIntent().getStringExtra("title"));
        setSupportActionBar(toolbar);

        tabLayout = findViewById(R.id.mTabLayout);
        webView = findViewById(R.id.mWebView);
        noDataImage = findViewById(R.id.img_no_data);

        WebSettings settings = webView.getSettings();
        webView.setWebViewClient(new NoRedirectWebViewClient(this));
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        // Match Info is selected as it is added, which happens before the tab listener is attached
        // below, so that first selection never reaches StatsTabListener.
        tabLayout.addTab(tabLayout.newTab().setText("Match Info"), true);

        tabLayout.addTab(tabLayout.newTab().setText("Pitch Venue"), false);

        tabLayout.addTab(tabLayout.newTab().setText("Stats"), false);

        /* Add callback and implement response */
        APIInterface apiInterface = APIClient.getClient(activity).create(APIInterface.class);
        // When the match_id extra is missing, DEFAULT_MATCH_ID is sent, which is 0.
        apiInterface.getstats(AppUtils.getToken(activity), getIntent().getIntExtra("match_id", DEFAULT_MATCH_ID))
                .enqueue(new StatsResponseCallback(MatchStatsActivity.this));

        toolbar.setNavigationOnClickListener(new BackButtonListener(this));
        tabLayout.addOnTabSelectedListener(new StatsTabListener(MatchStatsActivity.this));
    }
}
