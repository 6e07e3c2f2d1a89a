/*
 * Sends a tap on the player ranking toolbar's back button to the activity's onBackPressed, so it
 * behaves the same as the system back key.
 */
package app.listeners;

import android.view.View;

import com.sollelio.fastlivecricketscore.Activity.RankingPlayerActivity;

// Toolbar back button of RankingPlayerActivity.
public final class RankingPlayerBackListener implements View.OnClickListener {
    private final RankingPlayerActivity activity;

    public RankingPlayerBackListener(RankingPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
