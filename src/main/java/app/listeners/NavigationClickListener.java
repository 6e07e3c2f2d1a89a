package app.listeners;

import android.view.View;

import com.sollelio.fastlivecricketscore.Activity.MatchDetailsActivity;

// Toolbar back button of MatchDetailsActivity.
public final class NavigationClickListener implements View.OnClickListener {
    private final MatchDetailsActivity activity;

    /**
     * kind is the index the call site passes; the toolbar back (0) is the only one there is.
     */
    public NavigationClickListener(MatchDetailsActivity activity, int kind) {
        // kind is not stored, so every instance behaves the same whatever index is passed.
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Same effect as the system back key, so the back-press ad rules apply.
        activity.onBackPressed();
    }
}
