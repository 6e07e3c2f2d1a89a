package app.home;

import com.sollelio.fastlivecricketscore.Activity.MatchDetailsActivity;

import app.utils.AppUtils;

// Commentary auto-refresh — reloads the commentary and schedules itself again after the refresh interval
public final class CommentaryRefreshTask implements Runnable {
    public final MatchCommentaryFragment fragment;

    public CommentaryRefreshTask(MatchCommentaryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each run reloads the commentary and then posts the shared poll task again, so the refresh
     * keeps repeating until its callbacks are removed from the handler.
     */
    public final void run() {
        this.fragment.loadCommentary();
        MatchDetailsActivity.pollHandler.postDelayed(MatchDetailsActivity.pollTask, AppUtils.comPeriod);
    }
}
