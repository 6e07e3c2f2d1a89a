/*
 * Initialization-complete listener shared through one static instance. On completion it reads
 * AdManager's static load count into a local and takes no other action.
 */
package app.ads.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.pesonal.adsdk.AdManager;

public final class IgnoringLoadCallback implements OnInitializationCompleteListener {
    public static final IgnoringLoadCallback INSTANCE = new IgnoringLoadCallback();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        int count = AdManager.loadCount;
    }
}
