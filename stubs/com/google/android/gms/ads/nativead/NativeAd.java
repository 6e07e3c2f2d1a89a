// Stand-in for Google Mobile Ads (not served): NativeAd, with its OnNativeAdLoadedListener.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
