/*
 * Closes the news details screen with finish rather than back handling, so back callbacks
 * registered on the activity are not consulted.
 */
package app.listeners;

import android.view.View;

import com.sollelio.fastlivecricketscore.Activity.NewsDetailsActivity;

// Closes NewsDetailsActivity.
public final class FinishOnClickListener implements View.OnClickListener {
    private final NewsDetailsActivity activity;

    public FinishOnClickListener(NewsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
