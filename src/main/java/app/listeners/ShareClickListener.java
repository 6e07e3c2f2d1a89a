package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.home.MoreFragment;

// Share row of the More tab: shares this app's store link as plain text through a chooser.
public final class ShareClickListener implements View.OnClickListener {
    private final MoreFragment fragment;

    /**
     * kind is the index the call site passes; sharing the app (1) is the only one there is.
     */
    public ShareClickListener(MoreFragment fragment, int kind) {
        // kind is not stored, so every instance shares the same link.
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = fragment.requireActivity();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Built from the running package name, so the link always points at the installed build's
        // own id.
        intent.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // The chooser shows the app picker every time, even when a default app for plain text is
        // set.
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
