package app.listeners;

import com.sollelio.fastlivecricketscore.Activity.MainActivity;
import com.pesonal.adsdk.AdManager;

// Once the ad has finished, moves the main ViewPager to its second page.
public final class TabSwitchAdListener implements AdManager.AdCallback {
    private final MainActivity activity;

    public TabSwitchAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        // Always jumps to page 1, whatever page was showing when the ad was requested.
        activity.viewPager.setCurrentItem(1);
    }
}
