// Stand-in for Google Mobile Ads (not served): MobileAds. Plain: nothing is initialized or
// requested.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static void initialize(Context context) {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
