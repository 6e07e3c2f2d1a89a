// Stand-in for the AnyThink (TopOn) ad SDK (not served): ATBannerView.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATBannerView extends FrameLayout {
    public ATBannerView(Context context) {
        super(context);
    }
}
