/*
 * Click handler that opens source.link from the static AdManager.activity, so that field must be
 * set before any click.
 */
package app.ads.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pesonal.adsdk.AdManager;

/**
 * Opens the ad link in a browser, or its package page in the store.
 */
public final class OpenLinkClickListener implements View.OnClickListener {
    public final AdLinkInfo source;

    public OpenLinkClickListener(AdLinkInfo source) {
        this.source = source;
    }

    @Override
    public final void onClick(View view) {
        String adLink = source.link;
        if (adLink.contains("http")) {
            Uri uri = Uri.parse(adLink);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            AdManager.activity.startActivity(intent);
        } else {
            AdManager.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + adLink)));
        }
    }
}
