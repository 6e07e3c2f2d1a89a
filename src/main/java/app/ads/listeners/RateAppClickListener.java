/*
 * Click handler that opens source.link from the static AdManager.activity, using the same
 * web-or-store rule as OpenLinkClickListener.
 */
package app.ads.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pesonal.adsdk.AdManager;

public final class RateAppClickListener implements View.OnClickListener {
    public final AdLinkInfo source;

    public RateAppClickListener(AdLinkInfo source) {
        this.source = source;
    }

    @Override
    public final void onClick(View view) {
        String storeLink = source.link;
        if (storeLink.contains("http")) {
            Uri uri = Uri.parse(storeLink);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            AdManager.activity.startActivity(intent);
        } else {
            AdManager.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + storeLink)));
        }
    }
}
