// Stand-in for the AnyThink (TopOn) ad SDK (not served): ATNative (the native ad loader).
// No native ad is ever loaded.
package com.anythink.nativead.api;

public class ATNative {
    public NativeAd getNativeAd() {
        return null;
    }
}
