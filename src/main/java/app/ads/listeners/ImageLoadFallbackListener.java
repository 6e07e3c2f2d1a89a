package app.ads.listeners;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.pesonal.adsdk.AdManager;

import f3.f_2;
import g3.g_2;
import n2.a_2;
import p2.q_2;

/**
 * Image request listener that clears the container and loads the fallback
 * banner when the image fails to load.
 */
public class ImageLoadFallbackListener implements f_2 {
    public final AdManager adManager;
    public final ViewGroup container;

    public ImageLoadFallbackListener(AdManager adManager, ViewGroup container) {
        this.adManager = adManager;
        this.container = container;
    }

    @Override
    public boolean b(q_2 error, Object model, g_2 target, boolean firstResource) {
        // Clearing first keeps the failed ad's views from sitting beside the fallback banner.
        container.removeAllViews();
        adManager.loadFallbackBanner(container);
        // Returning false leaves the image library to handle the failure as it normally would.
        return false;
    }

    @Override
    public boolean a(Object resource, Object model, g_2 target, a_2 dataSource, boolean firstResource) {
        Drawable drawable = (Drawable) resource;
        // False lets the library deliver the drawable to its target itself; this listener only
        // reacts to failures.
        return false;
    }

}
