package app.home;

import android.content.Intent;

import com.pesonal.adsdk.d_2;

public final class AdLaunchCallbackB implements d_2.p_2 {
    public final MoreFragment fragment;
    public final Intent intent;

    public AdLaunchCallbackB(MoreFragment fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public final void a() {
        // The stored intent is launched from the fragment once the ad flow reports that it has
        // finished.
        this.fragment.n0(this.intent);
    }
}
