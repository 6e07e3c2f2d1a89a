/*
 * Auto-advances the fragment's viewPager with smooth scrolling, wrapping to INITIAL_PAGE once
 * currentPage reaches pageCount, and then schedules a fresh copy of itself 3000 ms later.
 */
package app.home;

public final class PageCycleRunnable implements Runnable {
    public final HomeFragment fragment;
    public final int pageCount;

    public PageCycleRunnable(HomeFragment fragment, int pageCount) {
        this.fragment = fragment;
        this.pageCount = pageCount;
    }

    @Override
    public void run() {
        if (fragment.currentPage == pageCount) {
            fragment.currentPage = HomeFragment.INITIAL_PAGE;
        }
        // Post-increment shows the current index and stores the next one; e.g. currentPage 2 shows
        // page 2 and leaves 3.
        fragment.viewPager.setCurrentItem(fragment.currentPage++, true);
        fragment.pagerHandler.postDelayed(new PageCycleRunnable(fragment, pageCount), 3000);
    }
}
