/*
 * Glide request listener for an image in a native slot. A failed load empties the container and
 * asks AdManager for the fallback native ad, while a successful load is left entirely to Glide.
 */
package app.ads.listeners;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.pesonal.adsdk.AdManager;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageLoadFailListener implements RequestListener<Drawable> {
    public final AdManager adManager;
    public final ViewGroup container;

    public ImageLoadFailListener(AdManager adManager, ViewGroup container) {
        this.adManager = adManager;
        this.container = container;
    }

    @Override
    public boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean firstResource) {
        container.removeAllViews();
        adManager.loadFallbackNative(container);
        // Returning false lets Glide still run its own failure handling on the target, such as
        // setting an error drawable, after the fallback has been started.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean firstResource) {
        // Returning false lets Glide place the drawable into the target as usual.
        return false;
    }

}
