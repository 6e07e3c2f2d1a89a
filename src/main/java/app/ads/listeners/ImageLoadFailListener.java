package app.ads.listeners;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.pesonal.adsdk.AdManager;

import f3.f_2;
import g3.g_2;
import n2.a_2;
import p2.q_2;

/**
 * Image listener for native slots: on image failure it clears the container and loads the fallback
 * native ad.
 */
public class ImageLoadFailListener implements f_2 {
    public final AdManager adManager;
    public final ViewGroup container;

    public ImageLoadFailListener(AdManager adManager, ViewGroup container) {
        this.adManager = adManager;
        this.container = container;
    }

    @Override
    public boolean b(q_2 error, Object model, g_2 target, boolean firstResource) {
        container.removeAllViews();
        adManager.loadFallbackNative(container);
        // False lets the image library still run its own failure handling.
        return false;
    }

    @Override
    public boolean a(Object resource, Object model, g_2 target, a_2 dataSource, boolean firstResource) {
        Drawable drawable = (Drawable) resource;
        return false;
    }

}
