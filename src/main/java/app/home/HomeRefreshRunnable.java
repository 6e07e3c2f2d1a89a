/*
 * Reloads home data, then posts the fragment's refreshRunnable on refreshHandler 5000 ms later, so
 * that runnable keeps repeating the refresh.
 */
package app.home;

public final class HomeRefreshRunnable implements Runnable {
    public final HomeFragment fragment;

    public HomeRefreshRunnable(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadHomeData();
        fragment.refreshHandler.postDelayed(fragment.refreshRunnable, 5000L);
    }
}
