package app.ads.listeners;

import com.pesonal.adsdk.AdManager;

import x3.b_2;
import x3.c_2;

/**
 * Load-status callback that only reads AdManager.loadCount and takes no action on the status.
 */
public final class IgnoringLoadCallback implements c_2 {
    public static final IgnoringLoadCallback INSTANCE = new IgnoringLoadCallback();

    @Override
    public final void a(b_2 status) {
        int count = AdManager.loadCount;
    }
}
