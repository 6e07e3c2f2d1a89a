/*
 * Opens the link stored in an AdLinkInfo when its view is tapped, using the activity held
 * statically by AdManager to start a view intent.
 */
package app.ads.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pesonal.adsdk.AdManager;

public final class AdLinkClickListener implements View.OnClickListener {
    public final AdLinkInfo item;

    public AdLinkClickListener(AdLinkInfo item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        String link = this.item.link;
        if (link.contains("http")) {
            Uri uri = Uri.parse(link);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            AdManager.activity.startActivity(intent);
        } else {
            AdManager.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + link)));
        }
    }
}
