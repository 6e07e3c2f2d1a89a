/*
 * Keeps the matches view pager in step with the selected tab: the first selection creates the
 * pager adapter and attaches it, and each later selection makes the existing adapter refresh its
 * pages.
 */
package app.home;

import com.google.android.material.tabs.TabLayout;

public class TabSelectionListener implements TabLayout.OnTabSelectedListener {


    public final MatchesFragment fragment;

    public TabSelectionListener(final MatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // pagerAdapter lives on the fragment, so it is created only once and then reused.
        if (fragment.pagerAdapter == null) {

            fragment.pagerAdapter = new MatchesFragment.MatchPagerAdapter(fragment.getChildFragmentManager());
            fragment.viewPager.setAdapter(fragment.pagerAdapter);
        } else {

            fragment.pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
