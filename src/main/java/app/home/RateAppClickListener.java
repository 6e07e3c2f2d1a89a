/*
 * Opens this app's store page from the More screen. The host activity's package name goes into a
 * store details web URL, which is sent as an ACTION_VIEW intent. If no activity can handle it, the
 * same page is tried with the market scheme.
 */
package app.home;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class RateAppClickListener implements View.OnClickListener {

    public final MoreFragment fragment;

    public RateAppClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = fragment.requireActivity();
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // This fallback runs outside the try, so if nothing handles it either, the exception
            // leaves onClick.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        }
    }
}
