/*
 * Opens news details for a tapped news row after an interstitial ad. The whole news item travels
 * in the "intent_news" extra, and NewsIntentAfterAdCallback starts the intent when the ad flow
 * completes.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.sollelio.fastlivecricketscore.Activity.NewsDetailsActivity;
import com.sollelio.fastlivecricketscore.Model.Model_News;
import com.pesonal.adsdk.AdManager;

public final class NewsClickListener implements View.OnClickListener {

    private final Model_News.Datum newsItem;
    private final NewsFragment.NewsAdapter.NewsViewHolder holder;

    public NewsClickListener(NewsFragment.NewsAdapter.NewsViewHolder holder, Model_News.Datum newsItem) {
        this.holder = holder;
        this.newsItem = newsItem;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(holder.getFragment().getActivity(), NewsDetailsActivity.class);
        // This putExtra compiles only because Model_News.Datum is Serializable or Parcelable.
        intent.putExtra("intent_news", newsItem);
        // show an ad first, then open the news details
        AdManager.getInstance(holder.getFragment().getActivity())
                .showInterstitialAd(holder.getFragment().getActivity(), new NewsIntentAfterAdCallback(holder, intent), AdManager.adCount, "");
    }
}
