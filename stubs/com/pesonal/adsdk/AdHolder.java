// Stand-in for the ad wrapper SDK com.pesonal.adsdk (not served): the holder of a native /
// full-screen ad slot. No ad is ever loaded, so its slot stays empty.
package com.pesonal.adsdk;

public class AdHolder {

    public interface Callback {
        void onAdClicked();
    }

    public Callback callback;
    public AdManager adManager;
    /** Slot 0 holds the pending full-screen ad. */
    public final Object[] ads = new Object[1];
}
