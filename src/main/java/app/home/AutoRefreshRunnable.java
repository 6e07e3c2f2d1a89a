/*
 * Reloads the odds of the given OddsFragment, then posts MatchDetailsActivity.tickTask on
 * tickHandler to run after 5000 ms.
 */
package app.home;

import com.sollelio.fastlivecricketscore.Activity.MatchDetailsActivity;

public final class AutoRefreshRunnable implements Runnable {

    private final OddsFragment owner;

    public AutoRefreshRunnable(OddsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {

        owner.loadOdds();
        MatchDetailsActivity.tickHandler.postDelayed(MatchDetailsActivity.tickTask, 5000L);
    }

}
