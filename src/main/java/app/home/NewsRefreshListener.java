/*
 * Handles a pull on the news swipe layout: it turns the spinner on, empties the adapter's shared
 * list and starts a fresh loadNews, whose callback turns the spinner off.
 */
package app.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class NewsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NewsFragment fragment;

    public NewsRefreshListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.mSwipeRefresh.setRefreshing(true);
        NewsFragment.NewsAdapter adapter = fragment.adapter;
        // Clearing first makes the reply replace the old rows rather than add to them.
        adapter.items.clear();
        adapter.notifyDataSetChanged();
        fragment.loadNews();
    }
}
