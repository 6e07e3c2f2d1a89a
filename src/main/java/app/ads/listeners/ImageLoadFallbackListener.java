/*
 * This is the banner counterpart of ImageLoadFailListener, with the same structure. Failure goes
 * to AdManager's fallback banner path instead of the native one, and success is left to Glide.
 */
package app.ads.listeners;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.pesonal.adsdk.AdManager;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Image request listener that clears the container and loads the fallback
 * banner when the image fails to load.
 */
public class ImageLoadFallbackListener implements RequestListener<Drawable> {
    public final AdManager adManager;
    public final ViewGroup container;

    public ImageLoadFallbackListener(AdManager adManager, ViewGroup container) {
        this.adManager = adManager;
        this.container = container;
    }

    @Override
    public boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean firstResource) {
        // Emptying first removes any partly built banner, so the fallback starts from an empty
        // container.
        container.removeAllViews();
        adManager.loadFallbackBanner(container);
        // Returning false keeps Glide's own failure handling on the target, such as an error
        // drawable.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean firstResource) {
        // Returning false lets Glide put the drawable into the target normally.
        return false;
    }

}
