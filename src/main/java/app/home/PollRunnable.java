package app.home;

public final class PollRunnable implements Runnable {
    public final LiveMatchesFragment fragment;

    public PollRunnable(LiveMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Each run reloads and then reposts refreshRunnable five seconds (5000 ms) later, so
        // polling continues until the handler's callbacks are removed.
        fragment.loadLiveMatches();
        fragment.handler.postDelayed(fragment.refreshRunnable, 5000L);
    }
}
