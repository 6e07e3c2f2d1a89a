/*
 * Click handler for AdDialog's ad that reads host.adInfo.link at click time and starts the view
 * intent from host.context.
 */
package app.ads.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pesonal.adsdk.AdDialog;

/**
 * Opens the ad link in a browser, or its package page in the store.
 */
public final class OpenStoreClickListener implements View.OnClickListener {

    public final AdDialog host;

    public OpenStoreClickListener(AdDialog host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        String link = host.adInfo.link;
        if (link.contains("http")) {
            Uri uri = Uri.parse(link);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            host.context.startActivity(intent);
        } else {
            host.context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + link)));
        }
    }
}
