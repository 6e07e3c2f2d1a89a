/*
 * One refresh tick for the live details screen: reloads the fragment's data, then schedules the
 * next tick.
 */
package app.home;

import com.sollelio.fastlivecricketscore.Activity.MatchDetailsActivity;

public final class RefreshRunnable implements Runnable {

    public final LiveDetailsFragment fragment;

    public RefreshRunnable(LiveDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.loadLiveDetails();
        // Posts whatever MatchDetailsActivity.refreshTask holds at this moment, not necessarily
        // this instance, 5000 ms later; the chain goes on until callbacks are removed from
        // refreshHandler.
        MatchDetailsActivity.refreshHandler.postDelayed(MatchDetailsActivity.refreshTask, 5000);
    }
}
