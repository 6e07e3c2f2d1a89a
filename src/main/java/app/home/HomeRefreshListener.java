/*
 * Pulling the swipe layout asks the fragment to reload series data and then home data, and keeps
 * the refresh spinner showing.
 */
package app.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final HomeFragment fragment;

    public HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.loadSeriesData();
        fragment.loadHomeData();
        fragment.swipeRefresh.setRefreshing(true);
    }
}
