package app.ads.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pesonal.adsdk.AdManager;

/**
 * Same behaviour as AdLinkClickListener: "http" substrings open as web URIs, other values as
 * market package ids.
 */
public final class AdLinkTapListener implements View.OnClickListener {
    public final AdLinkInfo item;

    public AdLinkTapListener(AdLinkInfo item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        String str = this.item.link;
        // Substring match, not a scheme check.
        if (str.contains("http")) {
            Uri uri = Uri.parse(str);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            AdManager.activity.startActivity(intent);
        } else {
            // Non-http values are taken as package ids for the market details page.
            AdManager.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + str)));
        }
    }
}
