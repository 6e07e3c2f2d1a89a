// Stand-in for the AnyThink (TopOn) ad SDK (not served): ATNativeAdRenderer, what
// NativeAd.renderAdView draws with.
package com.anythink.nativead.api;

public interface ATNativeAdRenderer {
}
