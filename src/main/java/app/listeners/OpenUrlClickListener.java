/*
 * A tap turns the stored URL into an ACTION_VIEW intent and starts it from the splash activity, so
 * the system picks a browser or another handler.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sollelio.fastlivecricketscore.Activity.SplashActivity;

import java.util.Objects;

// Opens the given URL in an external app; does nothing when no app can handle it.
public final class OpenUrlClickListener implements View.OnClickListener {
    private final SplashActivity activity;
    private final String url;

    public OpenUrlClickListener(SplashActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        // Only ActivityNotFoundException is caught; any other exception from parsing or
        // startActivity still propagates.
        try {
            Uri webpage = Uri.parse(url);
            activity.startActivity(new Intent(Intent.ACTION_VIEW, webpage));
        } catch (ActivityNotFoundException unused) {
        }
    }
}
