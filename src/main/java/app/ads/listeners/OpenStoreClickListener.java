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

    /**
     * A link containing "http" anywhere opens as a web URI; anything else is treated as a package
     * name for the store.
     */
    @Override
    public final void onClick(View v) {
        AdDialog ads = host;
        // A null link throws on contains.
        String data1 = ads.adInfo.link;
        if (data1.contains("http")) {
            Uri uri = Uri.parse(data1);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            ads.context.startActivity(intent);
        } else {
            ads.context.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + data1)));
        }
    }
}
