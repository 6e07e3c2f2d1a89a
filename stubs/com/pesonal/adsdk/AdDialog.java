// Stand-in for the ad wrapper SDK com.pesonal.adsdk (not served): the in-house ad dialog, with the
// fields its listeners read.
package com.pesonal.adsdk;

import android.content.Context;

import app.ads.listeners.AdLinkInfo;

public class AdDialog {

    public interface CloseListener {
        void onClose();
    }

    public CloseListener closeListener;
    public AdLinkInfo adInfo;
    public Context context;
}
