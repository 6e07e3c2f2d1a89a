package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sollelio.fastlivecricketscore.Activity.SplashActivity;

import java.util.Objects;

// Opens the given URL the same way OpenUrlClickListener does.
public final class OpenUrlOnClickListener implements View.OnClickListener {
    private final SplashActivity activity;
    private final String url;

    public OpenUrlOnClickListener(SplashActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        try {
            Uri webpage = Uri.parse(url);
            // No app for the URL means the click does nothing.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, webpage));
        } catch (ActivityNotFoundException unused) {
        }
    }
}
