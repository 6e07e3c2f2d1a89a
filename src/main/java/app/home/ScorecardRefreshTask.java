package app.home;

import com.sollelio.fastlivecricketscore.Activity.MatchDetailsActivity;

// Scorecard auto-refresh — reloads the scorecard and schedules itself again after 5 seconds
public final class ScorecardRefreshTask implements Runnable {
    public final ScorecardFragment fragment;

    public ScorecardRefreshTask(ScorecardFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each run reloads the scorecard and then posts the shared update task again, so the refresh
     * keeps repeating until its callbacks are removed from the handler (onPause / onStop of
     * MatchDetailsActivity). The 5000 ms matches the other live tabs' polling.
     */
    public final void run() {
        this.fragment.loadScorecard();
        // Posts the static MatchDetailsActivity.updateTask rather than this object. Stopping the
        // loop means removing that task from updateHandler.
        MatchDetailsActivity.updateHandler.postDelayed(MatchDetailsActivity.updateTask, 5000L);
    }
}
