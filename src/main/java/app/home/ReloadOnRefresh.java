/*
 * Handles a pull on the live-matches swipe layout by showing the spinner and calling
 * loadLiveMatches, without clearing any data first.
 */
package app.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ReloadOnRefresh implements SwipeRefreshLayout.OnRefreshListener {
    public final LiveMatchesFragment fragment;

    public ReloadOnRefresh(LiveMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.swipeRefresh.setRefreshing(true);
        fragment.loadLiveMatches();
    }
}
