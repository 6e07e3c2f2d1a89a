/*
 * NewsClickListener creates one per tap; the row's holder is kept only to reach the fragment whose
 * startActivity launches the intent.
 */
package app.home;

import android.content.Intent;

import com.pesonal.adsdk.AdManager;

/**
 * Starts the prepared news-details intent once the ad flow calls onComplete().
 */
public final class NewsIntentAfterAdCallback implements AdManager.AdCallback {

    private final Intent intent;
    private final NewsFragment.NewsAdapter.NewsViewHolder holder;

    public NewsIntentAfterAdCallback(NewsFragment.NewsAdapter.NewsViewHolder holder, Intent intent) {
        this.holder = holder;
        this.intent = intent;
    }

    @Override
    public final void onComplete() {
        holder.getFragment().startActivity(intent);
    }

}
