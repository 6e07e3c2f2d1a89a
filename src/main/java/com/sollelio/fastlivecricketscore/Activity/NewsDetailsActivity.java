/*
 * Shows one news article handed over in the intent, with a banner ad at the top. The title, date,
 * description and image come straight from the passed item. A detail request keyed by the item's
 * news id is then sent, and NewsDetailCallback receives this activity, whose description view is a
 * public field.
 */
package com.sollelio.fastlivecricketscore.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sollelio.fastlivecricketscore.Custom.APIClient;
import com.sollelio.fastlivecricketscore.Custom.APIInterface;
import com.sollelio.fastlivecricketscore.Custom.InternetActivity;
import com.sollelio.fastlivecricketscore.Model.Model_News;
import com.sollelio.fastlivecricketscore.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.pesonal.adsdk.AdManager;

import app.listeners.FinishOnClickListener;
import app.listeners.NewsDetailCallback;
import app.utils.AppUtils;

public class NewsDetailsActivity extends InternetActivity {

    public TextView descriptionView;
    public Activity activity;
    public Model_News.Datum newsItem;
    public MaterialToolbar toolbar;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_details);

        activity = NewsDetailsActivity.this;
        AdManager mManager = AdManager.getInstance(this);
        mManager.showBanner(findViewById(R.id.banner_ad), AdManager.admobBannerIds[0], AdManager.facebookBannerIds[0], AdManager.toponBannerIds[0]);
        // The intent must carry intent_news as a Model_News.Datum, because the fields below are
        // read from it without a null check.
        newsItem = (Model_News.Datum) getIntent().getSerializableExtra("intent_news");

        toolbar = findViewById(R.id.mToolbar);
        setSupportActionBar(toolbar);

        ImageView imageView = findViewById(R.id.mImageView);
        TextView titleView = findViewById(R.id.txt_title);
        TextView dateView = findViewById(R.id.txt_date);
        descriptionView = findViewById(R.id.txt_desc);

        // The launcher icon is shown in place of the article image while it loads or if it cannot
        // be loaded.
        Glide.with(activity).load(newsItem.getImage()).placeholder(R.mipmap.ic_launcher).into(imageView);

        titleView.setText(newsItem.getTitle());
        dateView.setText(newsItem.getPubDate());
        descriptionView.setText(newsItem.getDescription());

        APIInterface apiInterface = APIClient.getClient(activity).create(APIInterface.class);
        apiInterface.getNewsDetail(AppUtils.getToken(activity), newsItem.getNewsId())
                .enqueue(new NewsDetailCallback(NewsDetailsActivity.this));

        toolbar.setNavigationOnClickListener(new FinishOnClickListener(this));
    }
}
