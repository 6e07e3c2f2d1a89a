/*
 * Sends a tap on the team ranking toolbar's back button to the activity's onBackPressed, so it
 * behaves the same as the system back key.
 */
package app.listeners;

import android.view.View;

import com.sollelio.fastlivecricketscore.Activity.RankingTeamActivity;

// Toolbar back button of RankingTeamActivity.
public final class RankingTeamBackListener implements View.OnClickListener {
    private final RankingTeamActivity activity;

    public RankingTeamBackListener(RankingTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
