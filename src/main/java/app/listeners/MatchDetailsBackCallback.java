/*
 * Passed to the ad manager as the completion callback. In onComplete it sends the back event
 * through the activity's OnBackPressedDispatcher, so any registered back callbacks run before the
 * default behaviour.
 */
package app.listeners;

import com.sollelio.fastlivecricketscore.Activity.MatchDetailsActivity;
import com.pesonal.adsdk.AdManager;

// Performs the default back navigation once the ad has finished.
public final class MatchDetailsBackCallback implements AdManager.AdCallback {
    private final MatchDetailsActivity activity;

    public MatchDetailsBackCallback(MatchDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
