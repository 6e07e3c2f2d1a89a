/*
 * Sends a tap on the match stats toolbar's back button to the activity's onBackPressed, so it acts
 * like the system back key.
 */
package app.listeners;

import android.view.View;

import com.sollelio.fastlivecricketscore.Activity.MatchStatsActivity;

// Toolbar back button of MatchStatsActivity.
public final class BackButtonListener implements View.OnClickListener {
    private final MatchStatsActivity activity;

    public BackButtonListener(MatchStatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
